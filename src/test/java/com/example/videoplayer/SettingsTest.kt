/*
 * Robolectric tests cover the settings tab's buttons and their dialogs, back handling on the exit
 * and rate dialogs, the launcher's privacy links, and the app-open ad flow at start and on return.
 * settings() launches MainActivity and switches to the settings tab, and started() reads the next
 * intent that main started. The ad test resets AppOpenManager's static state and installs the
 * androidx.startup provider. It records EventBus events in a Recorder and drives activity
 * lifecycles by hand, then tears them down in a finally block.
 */
package com.example.videoplayer

import android.app.Dialog
import android.content.Intent
import android.os.SystemClock
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.startup.InitializationProvider
import com.example.videoplayer.activities.AppOpenAdActivity
import com.example.videoplayer.activities.LauncherActivity
import com.example.videoplayer.databinding.FragmentSettingsBinding
import com.example.videoplayer.fragment.SettingsFragment
import com.example.videoplayer.google_ads.AppOpenManager
import com.example.videoplayer.google_ads.GoogleAppOpenEvents
import com.example.videoplayer.utils.AdModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import java.lang.reflect.Modifier
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private val app get() = TestHost.app
    /**
     * The store address that both Update and the five-star rating are expected to open.
     */
    private val store = "market://details?id=com.example.videoplayer"
    private lateinit var main: MainActivity

    @Before
    fun setUp() = TestHost.host()

    private fun tab(item: Int) {
        main.contentBinding.bottomNav.selectedItemId = item
        // Two settle passes let the tab switch complete before its fragment is looked up.
        TestHost.settle(2)
    }

    private fun settings(): FragmentSettingsBinding {
        main = TestHost.launchMain().get()
        tab(R.id.menu_settings)
        // single() fails the test unless exactly one SettingsFragment is attached.
        return main.supportFragmentManager.fragments.filterIsInstance<SettingsFragment>().single().binding
    }

    /**
     * Consumes main's next started intent and returns null when nothing was started.
     */
    private fun started(): Intent = shadowOf(main).nextStartedActivity

    private fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    private fun Dialog.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun privacyShareAndUpdateStartTheIntentsTheyName() {
        val settings = settings()
        settings.privacy.performClick()
        var intent = started()
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The privacy_policy string is used as the page address.
        assertEquals(app.getString(R.string.privacy_policy), intent.dataString)

        settings.share.performClick()
        intent = started()
        // Share wraps a plain-text send in a chooser; only the text's ending is checked, so any
        // prefix before the store path passes.
        assertEquals(Intent.ACTION_CHOOSER, intent.action)
        val send = intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("text/plain", send.type)
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("details?id=com.example.videoplayer"))

        settings.update.performClick()
        intent = started()
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(store, intent.dataString)
    }

    @Test
    fun feedbacksRateFiveStarOpensTheStoreAndLaterClosesTheDialog() {
        val settings = settings()
        settings.feedback.performClick()
        var rate = dialog()
        assertTrue(rate.isShowing)
        assertEquals(app.getString(R.string.rate_desc), rate.text(R.id.tv_title))
        assertEquals(app.getString(R.string.rate_5_star), rate.text(R.id.btnPositive))
        rate.findViewById<View>(R.id.btnPositive).performClick()
        val intent = started()
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals(store, intent.dataString)
        // Dismissed so the next getLatestDialog returns the newly opened rate dialog.
        rate.dismiss()

        settings.feedback.performClick()
        rate = dialog()
        assertEquals(app.getString(R.string.later), rate.text(R.id.btnNegative))
        rate.findViewById<View>(R.id.btnNegative).performClick()
        assertFalse(rate.isShowing)
        // Later closes the dialog and starts nothing.
        assertEquals(null, shadowOf(main).nextStartedActivity)
    }

    @Test
    fun exitShowsTheExitDialogNoWaitClosesItAndYesSureFinishesTheTask() {
        val settings = settings()
        settings.exit.performClick()
        var exit = dialog()
        assertTrue(exit.isShowing)
        assertEquals(app.getString(R.string.exit_app), exit.text(R.id.tv_title))
        assertEquals(app.getString(R.string.no_wait), exit.text(R.id.btnNegative))
        exit.findViewById<View>(R.id.btnNegative).performClick()
        assertFalse(exit.isShowing)
        // No wait only closes the dialog; Yes sure finishes MainActivity.
        assertFalse(main.isFinishing)

        settings.exit.performClick()
        exit = dialog()
        assertEquals(app.getString(R.string.yes_sure), exit.text(R.id.btnPositive))
        exit.findViewById<View>(R.id.btnPositive).performClick()
        assertTrue(main.isFinishing)
    }

    @Test
    fun theConsentRowIsHidden() {
        assertEquals(View.GONE, settings().consent.visibility)
    }

    @Test
    fun backOnTheAudioTabShowsTheExitDialog() {
        main = TestHost.launchMain().get()
        tab(R.id.menu_audios)
        // Back on the audio tab shows the exit dialog instead of finishing main.
        main.onBackPressedDispatcher.onBackPressed()
        val exit = dialog()
        assertTrue(exit.isShowing)
        assertEquals(app.getString(R.string.exit_app), exit.text(R.id.tv_title))
        assertFalse(main.isFinishing)
    }

    @Test
    fun backLeavesTheExitDialogOpenButClosesTheRateDialog() {
        val settings = settings()
        settings.exit.performClick()
        val exit = dialog()
        // The exit dialog ignores back, while the rate dialog closes on it and starts nothing.
        exit.onBackPressed()
        assertTrue(exit.isShowing)
        exit.dismiss()

        settings.feedback.performClick()
        val rate = dialog()
        rate.onBackPressed()
        assertFalse(rate.isShowing)
        assertEquals(null, shadowOf(main).nextStartedActivity)
    }

    /**
     * Returns the controller, not the activity, so the ad test can drive the launcher's lifecycle.
     */
    private fun launcher(): ActivityController<LauncherActivity> = Robolectric.buildActivity(
        LauncherActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)
    ).setup()

    /** Taps the launcher's text where [link] is written. */
    private fun tap(text: TextView, link: String) {
        // Aims at the middle of the link: if it starts at offset 10 with 15 characters, the offset
        // is 10 + 7 = 17. x is that character's position plus the left padding, and y is its
        // line's vertical middle plus the top padding.
        val offset = text.text.indexOf(link) + link.length / 2
        val layout = text.layout
        val line = layout.getLineForOffset(offset)
        val x = layout.getPrimaryHorizontal(offset) + text.totalPaddingLeft
        val y = (layout.getLineTop(line) + layout.getLineBottom(line)) / 2f + text.totalPaddingTop
        val now = SystemClock.uptimeMillis()
        // A DOWN then an UP at the same point and time make a tap.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            text.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0))
        }
    }

    @Test
    fun theLaunchersPrivacyLinksOpenThePrivacyPage() {
        val launcher = launcher().get()
        TestHost.settle(2)
        val text = launcher.binding.privacy
        // The text's clickable spans, in order, as the substrings they cover.
        val links = (text.text as Spanned).let { s ->
            s.getSpans(0, s.length, ClickableSpan::class.java).map { s.substring(s.getSpanStart(it), s.getSpanEnd(it)) }
        }
        assertEquals(listOf("Data Protection", "Terms of Use"), links)
        for (link in links) {
            tap(text, link)
            val intent = shadowOf(launcher).nextStartedActivity
            assertEquals(link, Intent.ACTION_VIEW, intent.action)
            // Both links open the same privacy address.
            assertEquals(link, app.getString(R.string.privacy_policy), intent.dataString)
        }
    }

    /** What the ad reports, with MainActivity's banner visibility when an AdModel arrives. */
    class Recorder {
        /**
         * Events are kept in arrival order: ad events as they are, each AdModel as a pair of its
         * flag and the banner visibility.
         */
        val events = mutableListOf<Any>()
        /**
         * Returns null until the test points it at MainActivity, so the launch-time pairs carry
         * null.
         */
        var banner: () -> Int? = { null }
        @Subscribe fun on(event: GoogleAppOpenEvents) { events.add(event) }
        // After MainActivity's own subscriber, so the banner is read once it has followed.
        @Subscribe(priority = -1) fun on(model: AdModel) { events.add(model.isAppOpenVisible to banner()) }
    }

    /** Robolectric keeps static fields from test to test; a new process starts with them as declared. */
    private fun freshAppOpenManager() = AppOpenManager::class.java.declaredFields
        .filter { Modifier.isStatic(it.modifiers) && !Modifier.isFinal(it.modifiers) }
        .forEach { it.isAccessible = true; it.set(null, when (it.type.simpleName.lowercase()) { "long" -> 0L; "boolean" -> false; else -> null }) }

    @Test
    fun atStartTheAppOpenAdIsLoadedAndShownAndTheBannerFollowsItsEvents() {
        // Resets AppOpenManager's static non-final fields to 0, false or null, so this test starts
        // from the state a new process has.
        freshAppOpenManager()
        val recorder = Recorder()
        // Unregistered in finally so later tests do not feed this recorder.
        EventBus.getDefault().register(recorder)
        // Android installs the manifest's providers as the process starts; Robolectric does not, so
        // androidx.startup's provider (which starts ProcessLifecycleOwner) is installed here.
        Robolectric.setupContentProvider(InitializationProvider::class.java, "com.example.videoplayer.androidx-startup")
        // Every controller still running is kept here so the finally block can tear them down in
        // reverse order.
        val controllers = mutableListOf<ActivityController<*>>()
        try {
            val launcher = launcher().also { controllers += it }
            TestHost.settle()
            // At launch the ad shows, is reported visible, loads another, then is dismissed and
            // loads again.
            assertEquals(
                listOf(GoogleAppOpenEvents.AD_SHOWED, true to null, GoogleAppOpenEvents.AD_LOADED,
                    false to null, GoogleAppOpenEvents.AD_DISMISSED, GoogleAppOpenEvents.AD_LOADED),
                recorder.events
            )

            // Get started: the launcher goes, MainActivity comes.
            shadowOf(launcher.get().mainLooper).idleFor(Duration.ofSeconds(4))
            launcher.get().binding.textGetStarted.performClick()
            val mainController = Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity)
            // Follows a real hand-over: the launcher pauses, main is set up, then the launcher
            // stops and is destroyed.
            launcher.pause()
            controllers += mainController.setup()
            launcher.stop().destroy()
            controllers -= launcher
            main = mainController.get()
            TestHost.settle()
            // From now on each AdModel pair carries main's banner visibility, and clearing the
            // events leaves only what the return trip reports.
            recorder.banner = { main.contentBinding.layoutBanner.visibility }
            recorder.events.clear()

            // The app leaves the screen and comes back: the ad opens over MainActivity.
            mainController.pause().stop()
            TestHost.settle(6)
            mainController.restart().resume()
            // On return, main starts the ad screen, which is built from that intent.
            val adIntent = shadowOf(main).nextStartedActivity
            assertEquals(AppOpenAdActivity::class.java.name, adIntent.component!!.className)
            val ad = Robolectric.buildActivity(AppOpenAdActivity::class.java, adIntent).also { controllers += it }.setup()
            TestHost.settle()
            // The banner is invisible while the ad shows and visible again after it.
            assertEquals(
                listOf(GoogleAppOpenEvents.AD_SHOWED, true to View.INVISIBLE, false to View.VISIBLE,
                    GoogleAppOpenEvents.AD_DISMISSED, GoogleAppOpenEvents.AD_LOADED),
                recorder.events
            )
            // The ad screen finishes once its ad is dismissed, and the banner stays visible.
            assertTrue(ad.get().isFinishing)
            assertEquals(View.VISIBLE, main.contentBinding.layoutBanner.visibility)
        } finally {
            EventBus.getDefault().unregister(recorder)
            // Leave the process in the background, as later tests start their own.
            controllers.reversed().forEach { c -> runCatching { c.pause().stop().destroy() } }
            // Lets the teardown's posted work run before the next test.
            TestHost.settle(6)
        }
    }
}
