/*
 * Checks the app's first screens under Robolectric: the defaults written to the
 * "video_player_prefs" preferences when the Application is created, the launcher's four-second
 * wait before Get started appears, and where Get started leads with and without the three media
 * read permissions. The permission screen's switch goes through Robolectric's permission flow.
 * answerPermissions takes the request intent the activity started, grants its names in the shadow
 * application if asked to, and feeds a result back to the activity. Started activities are read
 * with nextStartedActivity, which removes each intent it returns, so each assertion sees only what
 * the step before it started.
 */
package com.example.videoplayer

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import com.example.videoplayer.activities.LauncherActivity
import com.example.videoplayer.activities.PermissionActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The start: first-launch defaults, the launcher's Get started and the permission gate. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val app get() = TestHost.app
    /**
     * Read fresh on each access from the private preferences file the app writes, so a commit in
     * one step is seen by the next.
     */
    private val prefs get() = app.getSharedPreferences("video_player_prefs", Context.MODE_PRIVATE)
    /**
     * The three media read permissions; the launcher and permission tests grant or expect exactly
     * this set.
     */
    private val media = arrayOf(
        Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_MEDIA_IMAGES
    )

    @Test
    fun appWritesTheFirstLaunchDefaultsOnce() {
        // Robolectric has created App as Android does on a fresh install.
        assertFalse(prefs.getBoolean("key_is_first_launch", true))
        assertTrue(prefs.getBoolean("key_linear_layout", false))
        assertFalse(prefs.getBoolean("key_folder_view", true))
        assertEquals("_display_name", prefs.getString("key_sort_type", null))
        // The -1 default likewise proves that index 0 was written and not merely absent.
        assertEquals(0, prefs.getInt("key_selected_sort_index", -1))
        assertTrue(prefs.getBoolean("key_show_thumbnail", false))

        // A later launch keeps what the person has chosen since.
        prefs.edit().putBoolean("key_linear_layout", false).putInt("key_selected_sort_index", 2).commit()
        // Calling onCreate again acts as a later launch on the same preferences; the values just
        // committed (false and 2) must survive it.
        app.onCreate()
        assertFalse(prefs.getBoolean("key_linear_layout", true))
        assertEquals(2, prefs.getInt("key_selected_sort_index", -1))
    }

    @Test
    fun getStartedShowsAfterFourSecondsAndGoesOnByThePermissions() {
        // Builds the launcher from the package's own launch intent and runs it through setup, so
        // its delayed work waits on the main looper, which the test then advances by hand.
        fun launcher() = Robolectric.buildActivity(
            LauncherActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)
        ).setup().get()

        val first = launcher()
        // 3900 ms is just short of the 4000 ms at which the progress bar must give way; the next
        // 100 ms reach exactly that point.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3900))
        assertEquals(View.VISIBLE, first.binding.progressBar.visibility)
        assertEquals(View.GONE, first.binding.complexViewGetStarted.visibility)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(View.GONE, first.binding.progressBar.visibility)
        assertTrue(first.binding.textGetStarted.isShown)

        // Without the media permissions Get started leads to the permission screen.
        first.binding.textGetStarted.performClick()
        // nextStartedActivity removes the intent it returns, so the check after the second launch
        // sees only what that launch starts.
        assertEquals(PermissionActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(first.isFinishing)

        // With them it goes straight to MainActivity.
        shadowOf(app).grantPermissions(*media)
        val second = launcher()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        second.binding.textGetStarted.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(second.isFinishing)
    }

    /** Answers the system's permission dialog, last asked for by the activity, as a person would. */
    private fun answerPermissions(activity: Activity, granted: Boolean) {
        // The most recent started intent is taken as the permission dialog; it carries the names
        // the activity asked for.
        val dialog = shadowOf(app).nextStartedActivity
        val names = dialog.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES)!!
        // Granting in the shadow application before the result arrives means any permission check
        // the activity makes while handling the result already sees the grant.
        if (granted) shadowOf(app).grantPermissions(*names)
        // One result per requested name, all granted or all denied; for example, three names give
        // three PERMISSION_DENIED entries.
        val results = IntArray(names.size) { if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED }
        shadowOf(activity).receiveResult(
            dialog, Activity.RESULT_OK, Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results)
        )
    }

    @Test
    fun permissionSwitchGoesOnWhenGrantedAndTurnsOffWhenDenied() {
        val activity = Robolectric.buildActivity(PermissionActivity::class.java).setup().get()
        val switch = activity.binding.switchCompat

        // Denied: the switch turns back off and says so.
        switch.performClick()
        // lastRequestedPermission records the activity's requestPermissions call, so its code and
        // names are checked before any answer is given.
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(1001, request.requestCode)
        // Compared as sets, so the order of the requested names does not matter.
        assertEquals(media.toSet(), request.requestedPermissions.toSet())
        answerPermissions(activity, granted = false)
        assertFalse(switch.isChecked)
        assertEquals(app.getString(R.string.permission_denied), ShadowToast.getTextOfLatestToast())
        // answerPermissions already took the dialog intent, so null here means the denial started
        // nothing further.
        assertNull(shadowOf(app).nextStartedActivity)

        // Granted on the next try: on to MainActivity.
        switch.performClick()
        // The switch shows as checked as soon as it is tapped, before the request is answered.
        assertTrue(switch.isChecked)
        answerPermissions(activity, granted = true)
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }
}
