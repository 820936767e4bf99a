/*
 * Smoke tests open each screen, sheet and dialog the way a user reaches it, and assert that its
 * key views are shown. shown checks isShown, which needs the view and its ancestors visible and
 * attached. sheet fetches a DialogFragment by tag and requires its dialog to be showing, and
 * dialog takes the newest Dialog and checks its title. started consumes the next started intent
 * and builds that activity from it, because Robolectric never launches activities itself. The
 * tests keep the intents they need so results can be fed back to the caller by receiveResult.
 */
package com.example.videoplayer

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.example.videoplayer.activities.AddPlaylistVideosActivity
import com.example.videoplayer.activities.AppOpenAdActivity
import com.example.videoplayer.activities.LauncherActivity
import com.example.videoplayer.activities.PasswordActivity
import com.example.videoplayer.activities.PermissionActivity
import com.example.videoplayer.activities.PlaylistChooserActivity
import com.example.videoplayer.activities.VideoActivity
import com.example.videoplayer.fragment.FolderBrowserFragment
import com.example.videoplayer.fragment.PlaylistFragment
import com.example.videoplayer.fragment.SettingsFragment
import com.example.videoplayer.fragment.TrackFragment
import com.example.videoplayer.host.MediaStoreHost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Every screen, bottom sheet and dialog opens from the code that opens it and shows its views. */
@RunWith(RobolectricTestRunner::class)
class ScreensTest {
    /**
     * A getter, so each access reads TestHost.app.
     */
    private val app get() = TestHost.app

    private fun shown(root: View, vararg ids: Int) = ids.forEach {
        // The id's resource name is the failure message. A missing id gives a null view and throws
        // before the assertion.
        assertTrue(root.resources.getResourceEntryName(it), root.findViewById<View>(it).isShown)
    }

    private fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()
    private fun click(root: View, id: Int) = root.findViewById<View>(id).performClick()

    /** Taps the menu icon of a list's row. */
    private fun rowMenu(list: RecyclerView, pos: Int = 0) {
        // findViewHolderForAdapterPosition returns null for a row not laid out, and !! then fails
        // the test.
        click(list.findViewHolderForAdapterPosition(pos)!!.itemView, R.id.imgVideoSetting)
        TestHost.settle(2)
    }

    /** The bottom sheet under this tag, showing; its view. */
    private fun sheet(fm: FragmentManager, tag: String): View {
        // The cast throws if no fragment carries this tag; the assert names the tag when its
        // dialog is not showing.
        val fragment = fm.findFragmentByTag(tag) as DialogFragment
        assertTrue(tag, fragment.dialog!!.isShowing)
        return fragment.requireView()
    }

    /** The Material*Dialog on screen, its title checked; its content. */
    private fun dialog(title: String): View {
        // These dialogs share a content root, cardAd, with its title in tv_title; checking the
        // title guards against reading an older dialog.
        val dialog: Dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        val root = dialog.findViewById<View>(R.id.cardAd)
        assertEquals(title, text(root, R.id.tv_title))
        return root
    }

    /** The activity the app has just started, opened from the app's intent; and that intent. */
    private inline fun <reified T : Activity> started(): Pair<T, Intent> {
        // Reified T lets the test compare the started class by name; the intent is returned so a
        // result can later be fed back for it.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(T::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(T::class.java, intent).setup().get() to intent
    }

    /**
     * frameMain holds the current tab's fragment, so it is read back after the switch settles.
     */
    private inline fun <reified T : Fragment> MainActivity.tab(item: Int): T {
        contentBinding.bottomNav.selectedItemId = item
        TestHost.settle()
        return supportFragmentManager.findFragmentById(contentBinding.frameMain.id) as T
    }

    @Test
    fun launcherPermissionAndAdScreensOpen() {
        // Built from the package's launch intent, as the system would start it.
        val launcher = Robolectric.buildActivity(
            LauncherActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)
        ).setup().get()
        shown(launcher.window.decorView, R.id.progressBar, R.id.privacy)
        // Get started opens the permission screen.
        launcher.binding.textGetStarted.performClick()
        shown(started<PermissionActivity>().first.window.decorView, R.id.switchCompat, R.id.permissionDesc)
        // AppOpenManager starts it with a plain intent when an ad is ready on return to the app.
        val ad = Robolectric.buildActivity(AppOpenAdActivity::class.java).setup().get()
        // The ad screen's root layout is shown even without a real ad.
        shown(ad.window.decorView, R.id.root_layout)
    }

    @Test
    fun videosTabOpensItsMenusDialogsAndPassword() {
        TestHost.host()
        TestHost.video("Movies/a.mp4", 5000)
        // The bin file's name has a numeric prefix and an underscore; the bin's menu shows it as
        // old.mp4, so that prefix is dropped for display.
        File(app.filesDir, "Video Player/.RecycleBin/1700000000000_old.mp4").apply { parentFile!!.mkdirs() }.writeBytes(ByteArray(64))
        val main = TestHost.launchMain().get()
        val fm = main.supportFragmentManager
        shown(main.window.decorView, R.id.searchView, R.id.imgVideoSetting, R.id.bottomNav)
        val browser = fm.findFragmentById(main.contentBinding.frameMain.id) as FolderBrowserFragment
        // All the entry views of the videos tab are shown at once.
        shown(browser.requireView(), R.id.viewAllVideos, R.id.viewFolders, R.id.viewPrivateVideos, R.id.viewRecycleBinVideos, R.id.titleView, R.id.recyclerView)
        val list = browser.binding.recyclerView

        // The row's menu, then its properties.
        rowMenu(list)
        assertEquals("a.mp4", text(sheet(fm, "menu"), R.id.textFileName))
        // Properties replaces the menu with its own sheet, tagged properties.
        click(sheet(fm, "menu"), R.id.layout_properties)
        TestHost.settle(2)
        assertEquals("a.mp4", text(sheet(fm, "properties"), R.id.textName))
        click(sheet(fm, "properties"), R.id.btnOk)

        // Rename, once the system has allowed the edit.
        rowMenu(list)
        click(sheet(fm, "menu"), R.id.layoutRename)
        // The rename waits for the confirmation, which is answered yes here.
        MediaStoreHost.answerConfirmation(main, true)
        TestHost.settle(2)
        // The rename field is prefilled with the name without its extension: a.mp4 gives "a".
        assertEquals("a", dialog(main.getString(R.string.rename)).findViewById<EditText>(R.id.et_name).text.toString())
        click(dialog(main.getString(R.string.rename)), R.id.btnNegative)
        TestHost.settle(2)

        // Lock with no PIN yet: the password screen sets one, then the lock alert and its progress.
        rowMenu(list)
        click(sheet(fm, "menu"), R.id.layoutLock)
        // The intent is kept so the password screen's result can be delivered back to main.
        val (password, passwordIntent) = started<PasswordActivity>()
        shown(password.window.decorView, R.id.textActivityName, R.id.textBox1, R.id.dialpad_1_holder, R.id.btnContinue)
        // Four digit taps, then Continue, set the PIN.
        listOf(R.id.dialpad_1_holder, R.id.dialpad_2_holder, R.id.dialpad_3_holder, R.id.dialpad_4_holder)
            .forEach { click(password.window.decorView, it) }
        click(password.window.decorView, R.id.btnContinue)
        // The password result is handed back by hand, since Robolectric does not deliver it.
        shadowOf(main).receiveResult(passwordIntent, shadowOf(password).resultCode, null)
        // Locking asks for a second confirmation, also answered yes.
        MediaStoreHost.answerConfirmation(main, true)
        TestHost.settle(2)
        // Confirming the lock alert brings up the lock dialog with its progress bar.
        click(dialog(main.getString(R.string.lock_title)), R.id.btnPositive)
        shown(dialog(main.getString(R.string.lock)), R.id.progressBar2, R.id.tv_description)
        // Lets the lock work run before the bin is opened.
        TestHost.settle()

        // The recycle bin's row menu.
        browser.binding.viewRecycleBinVideos.performClick()
        TestHost.settle()
        rowMenu(list)
        assertEquals("old.mp4", text(sheet(fm, "menu"), R.id.textFileName))
        // Bin rows offer delete and restore.
        shown(sheet(fm, "menu"), R.id.layout_delete, R.id.layout_restore)

        // The list settings from the top bar.
        main.contentBinding.imgVideoSetting.performClick()
        TestHost.settle(2)
        shown(sheet(fm, "video_settings"), R.id.layoutFolder, R.id.layoutGrid, R.id.recSortBy, R.id.recFields, R.id.btnApply)
    }

    @Test
    fun otherTabsOpenTheirScreensAndDialogs() {
        TestHost.host()
        TestHost.video("Movies/a.mp4", 5000)
        TestHost.song("Music/s.wav", 3000)
        val main = TestHost.launchMain().get()

        // Besides a video, a song is seeded so the audio tab has a row to tap.
        val tracks = main.tab<TrackFragment>(R.id.menu_audios)
        shown(tracks.requireView(), R.id.recyclerView)
        // A song tapped brings up the player.
        tracks.requireView().findViewById<RecyclerView>(R.id.recyclerView).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        TestHost.settle(2)
        // The mini player's controls are shown on MainActivity's window.
        shown(main.window.decorView, R.id.layout_controller, R.id.audio_name_text_view_min, R.id.play_pause_image_view, R.id.close_image_view)

        // Playlists: create one, its menu, its videos, the chooser, the row menu and the player.
        val playlists = main.tab<PlaylistFragment>(R.id.menu_playlist)
        click(playlists.requireView(), R.id.layoutAddPlaylist)
        dialog(main.getString(R.string.create_playlist)).findViewById<EditText>(R.id.et_name).setText("Trip")
        // The dialog is fetched again after typing, and its title is rechecked before Create is
        // tapped.
        click(dialog(main.getString(R.string.create_playlist)), R.id.btnPositive)
        TestHost.settle(2)
        // The playlist menu sheet lives in the tab's child fragment manager.
        rowMenu(playlists.binding.recPlaylist)
        assertEquals("Trip", text(sheet(playlists.childFragmentManager, "playlist_menu"), R.id.textFileName))
        shown(sheet(playlists.childFragmentManager, "playlist_menu"), R.id.layoutRename, R.id.layout_delete)
        playlists.binding.recPlaylist.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Tapping the row starts the playlist screen titled with the playlist's name.
        val (videos, _) = started<AddPlaylistVideosActivity>()
        assertEquals("Trip", videos.binding.titleText.text.toString())
        shown(videos.window.decorView, R.id.imgBack, R.id.layoutPlayAll, R.id.layoutShuffleAll, R.id.layoutAddMore, R.id.emptyText)
        videos.binding.layoutAddMore.performClick()
        val (chooser, chooserIntent) = started<PlaylistChooserActivity>()
        // Lets the chooser load its videos before its rows are read.
        TestHost.settle()
        shown(chooser.window.decorView, R.id.imgCancel, R.id.title, R.id.imgOk, R.id.etSearch, R.id.recVideos)
        chooser.binding.recVideos.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Ticking one row sets the chooser's title count to 1.
        assertEquals(main.getString(R.string.add_to_playlist, 1), chooser.binding.title.text.toString())
        chooser.binding.imgOk.performClick()
        // The chooser's result goes back to the playlist screen, which then lists the added video.
        shadowOf(videos).receiveResult(chooserIntent, shadowOf(chooser).resultCode, null)
        TestHost.settle(2)
        rowMenu(videos.binding.recVideos)
        // The row menu on the playlist screen sits in that activity's own fragment manager.
        assertEquals("a.mp4", text(sheet(videos.supportFragmentManager, "fragment_playlist_video"), R.id.textName))
        videos.binding.layoutPlayAll.performClick()
        // Play all opens the player with its video view and orientation lock.
        shown(started<VideoActivity>().first.window.decorView, R.id.videoview, R.id.btn_lockUnlockOrientation)

        // Settings, with the rate and exit dialogs.
        val settings = main.tab<SettingsFragment>(R.id.menu_settings)
        // Every row of the settings tab is shown.
        shown(settings.requireView(), R.id.feedback, R.id.privacy, R.id.share, R.id.update, R.id.exit)
        settings.binding.feedback.performClick()
        shown(dialog(main.getString(R.string.rate_desc)), R.id.btnPositive, R.id.btnNegative)
        // Later closes the rate dialog, so the exit dialog checked next is the newest dialog.
        click(dialog(main.getString(R.string.rate_desc)), R.id.btnNegative)
        settings.binding.exit.performClick()
        shown(dialog(main.getString(R.string.exit_app)), R.id.btnPositive, R.id.btnNegative)
    }
}
