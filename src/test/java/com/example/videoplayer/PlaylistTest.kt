/*
 * Robolectric tests drive the playlist tab, a playlist's video screen and the video chooser
 * through their views, and check both what each screen shows and what PaperDB stores. setUp
 * empties the two Paper books and seeds three videos. openTab launches MainActivity, switches to
 * the playlist tab and creates playlists through the create dialog. withVideos then writes a
 * playlist's videos straight into PaperDB, and opened() taps the first row. The tests build each
 * activity the app starts from the captured intent, and hand results back with receiveResult. So
 * openTab must run before every other helper.
 */
package com.example.videoplayer

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.example.videoplayer.activities.AddPlaylistVideosActivity
import com.example.videoplayer.activities.PlaylistChooserActivity
import com.example.videoplayer.activities.VideoActivity
import com.example.videoplayer.content.Video
import com.example.videoplayer.fragment.PlaylistFragment
import com.example.videoplayer.utils.PaperDB
import io.paperdb.Paper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PlaylistTest {
    /**
     * A getter, so each access reads TestHost.app afresh instead of keeping one instance.
     */
    private val app get() = TestHost.app
    /**
     * Both fields are set only by openTab, so every helper that touches main or tab needs openTab
     * called first.
     */
    private lateinit var main: MainActivity
    private lateinit var tab: PlaylistFragment

    @Before
    fun setUp() {
        // Paper keeps its books across tests in one JVM: start from an empty store.
        Paper.book("book_playlist").destroy()
        Paper.book("book_playlist_videos").destroy()
        TestHost.host()
        // Seeds alpha, beta and gamma, passing 5000, 6000 and 7000 in that order as the second
        // argument.
        listOf("alpha", "beta", "gamma").forEachIndexed { i, name ->
            TestHost.video("Movies/$name.mp4", 5000L + i * 1000)
        }
    }

    private fun openTab(vararg names: String) {
        main = TestHost.launchMain().get()
        // Selecting the bottom-nav item switches tabs, and settle lets the fragment transaction
        // run before the fragment is looked up.
        main.contentBinding.bottomNav.selectedItemId = R.id.menu_playlist
        TestHost.settle()
        // single() fails the test if no PlaylistFragment, or more than one, is attached.
        tab = main.supportFragmentManager.fragments.filterIsInstance<PlaylistFragment>().single()
        names.forEach { create(it) }
    }

    /** Create playlist, the name typed, Create tapped; returns the dialog. */
    private fun create(name: String): Dialog {
        // Opens the create dialog; getLatestDialog then picks it up, since it is the newest dialog
        // shown.
        tab.binding.layoutAddPlaylist.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.et_name).setText(name)
        dialog.findViewById<View>(R.id.btnPositive).performClick()
        // Two settle passes let the work posted by the Create button reach the list before callers
        // read it.
        TestHost.settle(2)
        return dialog
    }

    /**
     * Reads only the row views currently attached, in screen order, not the adapter's items; the
     * few rows these tests make all fit.
     */
    private fun texts(list: RecyclerView, id: Int = R.id.textTitle) =
        (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(id).text.toString() }

    private fun string(id: Int, vararg args: Any) = app.getString(id, *args)

    private fun toast() = ShadowToast.getTextOfLatestToast()

    /**
     * Names in stored order, so callers can check order as well as content.
     */
    private fun stored(id: String) = PaperDB.getPlaylistVideo(id).map { it.videodisplayName }

    private fun opened(): AddPlaylistVideosActivity {
        // Always opens the row at position 0, the first playlist in sorted order.
        tab.binding.recPlaylist.getChildAt(0).performClick()
        // nextStartedActivity consumes the intent, so a second call returns the next one or null.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(AddPlaylistVideosActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(AddPlaylistVideosActivity::class.java, intent).setup().get()
            .also { TestHost.settle(2) }
    }

    /** The first stored playlist holding the named videos, in that order. */
    private fun withVideos(vararg names: String): String {
        // first() throws when no playlist is stored, and the inner first throws when no seeded
        // video is named "$n.mp4". The write happens before opened(), so the screen loads these
        // videos when it is created.
        val id = PaperDB.getPlaylist().first().id
        val all = com.example.videoplayer.content.VideoStore(app).getAllVideos()
        PaperDB.setPlaylistVideo(id, ArrayList(names.map { n -> all.first { it.videodisplayName == "$n.mp4" } }))
        return id
    }

    @Test
    fun createWithNewNameAddsItSortedAndHidesEmptyText() {
        openTab()
        // With no playlists yet, the empty text is shown.
        assertEquals(View.VISIBLE, tab.binding.emptyText.visibility)
        val dialog = create("Road trip")
        create("Gym")
        assertFalse(dialog.isShowing)
        // The list is sorted by title: "Gym" comes first although it was created second.
        assertEquals(listOf("Gym", "Road trip"), texts(tab.binding.recPlaylist))
        assertEquals(View.GONE, tab.binding.emptyText.visibility)
        // Store order is not checked, so the stored titles are sorted before comparing.
        assertEquals(listOf("Gym", "Road trip"), PaperDB.getPlaylist().map { it.title }.sorted())
    }

    @Test
    fun emptyInvalidAndTakenNamesAreRefusedWithTheirToasts() {
        openTab("Gym")
        // Each case pairs a name with its expected toast: empty, a leading space, a slash, and a
        // taken name. The name is passed as the assertion message so a failure shows which case
        // broke.
        for ((name, message) in listOf(
            "" to R.string.empty_name, " Gym" to R.string.invalid_name, "a/b" to R.string.invalid_name,
            "Gym" to R.string.already_exists
        )) {
            val dialog = create(name)
            assertEquals(name, string(message), toast())
            // A refused name leaves the dialog open; dismissing it makes the next create() pick up
            // its own dialog.
            assertTrue(name, dialog.isShowing)
            dialog.dismiss()
        }
        // None of the refused names reached the store or the list.
        assertEquals(listOf("Gym"), PaperDB.getPlaylist().map { it.title })
        assertEquals(listOf("Gym"), texts(tab.binding.recPlaylist))
    }

    @Test
    fun aPlaylistOpensWithItsNameInTheTitle() {
        openTab("Road trip")
        val playlist = opened()
        assertEquals("Road trip", playlist.binding.titleText.text.toString())
        assertEquals(View.VISIBLE, playlist.binding.emptyText.visibility)
    }

    @Test
    fun addMoreListsAllVideosSearchesTicksTwoAndOkStoresAndShowsThem() {
        openTab("Road trip")
        val playlist = opened()
        // Taken right after creating the only playlist; single() fails if the store holds more
        // than one.
        val id = PaperDB.getPlaylist().single().id
        playlist.binding.layoutAddMore.performClick()
        // The chooser is started for a result, and request keeps the intent so the result can be
        // handed back later.
        val request = shadowOf(playlist).nextStartedActivityForResult
        assertEquals(PlaylistChooserActivity::class.java.name, request.intent.component!!.className)
        val chooser = Robolectric.buildActivity(PlaylistChooserActivity::class.java, request.intent).setup().get()
        TestHost.settle()
        assertEquals(listOf("alpha.mp4", "beta.mp4", "gamma.mp4"), texts(chooser.binding.recVideos))

        // "MM" leaves only gamma.mp4, so the filter ignores case and matches inside the name, not
        // just at its start.
        chooser.binding.etSearch.setText("MM")
        TestHost.settle(2)
        assertEquals(listOf("gamma.mp4"), texts(chooser.binding.recVideos))
        // Ticks gamma while filtered; after the search is cleared, row 0 (alpha) is ticked too.
        // The count of 2 shows that ticks survive filtering.
        chooser.binding.recVideos.getChildAt(0).performClick()
        chooser.binding.etSearch.setText("")
        TestHost.settle(2)
        chooser.binding.recVideos.getChildAt(0).performClick()
        assertEquals(string(R.string.add_to_playlist, 2), chooser.binding.title.text.toString())
        // Rows are alpha, beta, gamma, so only the first and last are ticked.
        assertEquals(listOf(true, false, true), (0 until 3).map {
            chooser.binding.recVideos.getChildAt(it).findViewById<CheckBox>(R.id.checkIsAdded).isChecked
        })

        // OK writes to PaperDB before the chooser finishes; compared as sets because the stored
        // order is not asserted.
        chooser.binding.imgOk.performClick()
        assertTrue(chooser.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).resultCode)
        assertEquals(setOf("alpha.mp4", "gamma.mp4"), stored(id).toSet())
        // Robolectric does not deliver results itself, so the OK result is handed to the playlist
        // screen, which reloads its list.
        shadowOf(playlist).receiveResult(request.intent, Activity.RESULT_OK, null)
        TestHost.settle(2)
        assertEquals(setOf("alpha.mp4", "gamma.mp4"), texts(playlist.binding.recVideos).toSet())
        assertEquals(View.GONE, playlist.binding.emptyText.visibility)
    }

    @Test
    fun shuffleReordersWhatIsShown() {
        openTab("Road trip")
        val id = withVideos("alpha", "beta", "gamma")
        val playlist = opened()
        val before = texts(playlist.binding.recVideos)
        assertEquals(listOf("alpha.mp4", "beta.mp4", "gamma.mp4"), before)
        var after = before
        // Shuffle is random and may yield the original order, so it is retried up to 30 times
        // before the order is compared.
        for (i in 0 until 30) {
            playlist.binding.layoutShuffleAll.performClick()
            TestHost.settle(1)
            after = texts(playlist.binding.recVideos)
            if (after != before) break
        }
        assertNotEquals(before, after)
        // Shuffling keeps the same videos and changes only their display; the stored order stays
        // alpha, beta, gamma.
        assertEquals(before.toSet(), after.toSet())
        assertEquals(before, stored(id))
    }

    @Test
    fun playAllStartsVideoActivityOnTheFirst() {
        openTab("Road trip")
        // Stored as beta then alpha, so Play all is expected to keep stored order rather than
        // sort.
        withVideos("beta", "alpha")
        val playlist = opened()
        playlist.binding.layoutPlayAll.performClick()
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(VideoActivity::class.java.name, intent.component!!.className)
        val list = intent.getParcelableArrayListExtra<Video>("video_list")!!
        assertEquals(listOf("beta.mp4", "alpha.mp4"), list.map { it.videodisplayName })
        // Playback starts on the first list entry: its path is video_path and current_pos is 0.
        assertEquals(list[0].path, intent.getStringExtra("video_path"))
        assertEquals(0, intent.getIntExtra("current_pos", -1))
    }

    @Test
    fun playAllOnAnEmptyPlaylistOnlyToasts() {
        openTab("Road trip")
        val playlist = opened()
        playlist.binding.layoutPlayAll.performClick()
        assertEquals(string(R.string.no_videos), toast())
        // An empty playlist starts no activity; nextStartedActivity returns null.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun aVideosMenuRemovesItFromTheStoredPlaylist() {
        openTab("Road trip")
        val id = withVideos("alpha", "beta")
        val playlist = opened()
        // Row 0 is alpha, so deleting it should leave only beta.
        playlist.binding.recVideos.getChildAt(0).findViewById<View>(R.id.imgVideoSetting).performClick()
        TestHost.settle(1)
        // This menu lives in the activity's fragment manager, unlike the tab's playlist menu,
        // which lives in its child manager.
        val menu = playlist.supportFragmentManager.findFragmentByTag("fragment_playlist_video") as DialogFragment
        menu.requireView().findViewById<View>(R.id.layout_delete).performClick()
        // Delete asks for confirmation; tapping the positive button confirms it.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnPositive).performClick()
        TestHost.settle(2)
        assertEquals(listOf("beta.mp4"), stored(id))
        assertEquals(listOf("beta.mp4"), texts(playlist.binding.recVideos))
        // The menu fragment is removed once the deletion goes through.
        assertFalse(menu.isAdded)
    }

    /**
     * Opens the row menu of the given playlist row in the tab's child fragment manager; the cast
     * fails if no fragment has that tag.
     */
    private fun menuOf(row: Int): DialogFragment {
        tab.binding.recPlaylist.getChildAt(row).findViewById<View>(R.id.imgVideoSetting).performClick()
        TestHost.settle(1)
        return tab.childFragmentManager.findFragmentByTag("playlist_menu") as DialogFragment
    }

    private fun rename(row: Int, name: String): Dialog {
        // The rename dialog is the newest dialog, so getLatestDialog returns it after the tap.
        menuOf(row).requireView().findViewById<View>(R.id.layoutRename).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.et_name).setText(name)
        dialog.findViewById<View>(R.id.btnPositive).performClick()
        TestHost.settle(2)
        return dialog
    }

    @Test
    fun thePlaylistMenuRenamesRefusingATakenNameAndDeletes() {
        openTab("Gym", "Road trip")
        // A taken name and a name with "?" are both refused with their toasts.
        for ((name, message) in listOf("Road trip" to R.string.already_exists, "Gym?" to R.string.invalid_name)) {
            val refused = rename(0, name)
            assertEquals(name, string(message), toast())
            assertTrue(refused.isShowing)
            refused.dismiss()
        }
        // Refused renames leave both rows unchanged.
        assertEquals(listOf("Gym", "Road trip"), texts(tab.binding.recPlaylist))

        // Renaming row 0 from Gym to Yoga makes the re-sorted list put it after Road trip.
        rename(0, "Yoga")
        assertEquals(listOf("Road trip", "Yoga"), PaperDB.getPlaylist().map { it.title }.sorted())
        assertEquals(listOf("Road trip", "Yoga"), texts(tab.binding.recPlaylist))

        // Row 1 is deleted first: after one deletion only row 0 exists, so deleting row 0 first
        // would leave no row 1.
        for (row in listOf(1, 0)) {
            menuOf(row).requireView().findViewById<View>(R.id.layout_delete).performClick()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnPositive).performClick()
            TestHost.settle(2)
        }
        assertTrue(PaperDB.getPlaylist().isEmpty())
        assertEquals(0, tab.binding.recPlaylist.childCount)
        assertEquals(View.VISIBLE, tab.binding.emptyText.visibility)
    }

    @Test
    fun theSearchBoxNarrowsThePlaylistsByPrefix() {
        openTab("Road trip", "Euro", "rock")
        // "ro" keeps "Road trip" and "rock" but not "Euro", which holds "ro" mid-word, so the
        // match is by prefix, ignoring case.
        main.contentBinding.searchView.setText("ro")
        TestHost.settle(2)
        assertEquals(listOf("Road trip", "rock"), texts(tab.binding.recPlaylist))
        main.contentBinding.searchView.setText("x")
        TestHost.settle(2)
        // No title starts with "x", so the list is emptied.
        assertEquals(0, tab.binding.recPlaylist.childCount)
        main.contentBinding.searchView.setText("")
        TestHost.settle(2)
        // Clearing the search restores every playlist in sorted order.
        assertEquals(listOf("Euro", "Road trip", "rock"), texts(tab.binding.recPlaylist))
    }

    @Test
    fun theChooserTicksWhatIsStoredAndCancelStoresNothing() {
        openTab("Road trip")
        // Only beta is stored, so the chooser should open with beta ticked and a count of 1.
        val id = withVideos("beta")
        val playlist = opened()
        // Each call starts a fresh chooser from the intent the playlist screen sent for a result.
        fun choose(): PlaylistChooserActivity {
            playlist.binding.layoutAddMore.performClick()
            val intent = shadowOf(playlist).nextStartedActivityForResult.intent
            return Robolectric.buildActivity(PlaylistChooserActivity::class.java, intent).setup().get()
                .also { TestHost.settle() }
        }
        var chooser = choose()
        assertEquals(string(R.string.add_to_playlist, 1), chooser.binding.title.text.toString())
        // Row 1 is beta, ticked because it is already stored.
        assertTrue(chooser.binding.recVideos.getChildAt(1).findViewById<CheckBox>(R.id.checkIsAdded).isChecked)
        // Ticks alpha, then cancels: the result is RESULT_CANCELED and the store still holds only
        // beta.
        chooser.binding.recVideos.getChildAt(0).performClick()
        chooser.binding.imgCancel.performClick()
        assertEquals(Activity.RESULT_CANCELED, shadowOf(chooser).resultCode)
        assertEquals(listOf("beta.mp4"), stored(id))

        // Unticking a stored video drops it; OK keeps the rest.
        chooser = choose()
        // Unticks beta by its row, then ticks gamma through the checkbox itself; both toggle, so
        // the count stays 1.
        chooser.binding.recVideos.getChildAt(1).performClick()
        chooser.binding.recVideos.getChildAt(2).findViewById<View>(R.id.checkIsAdded).performClick()
        assertEquals(string(R.string.add_to_playlist, 1), chooser.binding.title.text.toString())
        chooser.binding.imgOk.performClick()
        // After OK, the unticked beta is gone and only gamma is stored.
        assertEquals(listOf("gamma.mp4"), stored(id))
    }
}
