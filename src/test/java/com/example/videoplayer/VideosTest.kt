/*
 * Robolectric tests that drive MainActivity's Videos tab end to end, then read back what the
 * screen and PrefUtil show. Most tests write small MP4 files through MediaFiles and register them
 * with MediaStoreHost before launching the activity through TestHost. They then click or type into
 * its views, call TestHost.settle() after every action, and read row texts from the RecyclerView
 * in adapter order. The MainActivity flags are static, so setUp resets the video ones before each
 * test. A few tests call CheckMediaCount, the model classes and VideoStore directly, without any
 * activity.
 */
package com.example.videoplayer

import android.os.Environment
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.videoplayer.content.CheckMediaCount
import com.example.videoplayer.content.CustomKeyModel
import com.example.videoplayer.content.Song
import com.example.videoplayer.content.VideoStore
import com.example.videoplayer.fragment.FolderBrowserFragment
import com.example.videoplayer.fragment.GridVideoViewHolder
import com.example.videoplayer.fragment.VideoSettingsFragment
import com.example.videoplayer.host.MediaFiles
import com.example.videoplayer.host.MediaStoreHost
import com.example.videoplayer.utils.PrefUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

/** The Videos tab: all videos, folders, search, the view settings dialog and the media counts. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class VideosTest {

    /**
     * A getter, so every read builds a fresh PrefUtil over the test application and sees whatever
     * the activity has stored by then.
     */
    private val prefs get() = PrefUtil(TestHost.app)

    @Before
    fun setUp() {
        TestHost.host()
        // Static flags on MainActivity outlive each test's activity. Resetting them keeps one
        // test's result from leaking into the next, and lets the banner test see the launch itself
        // set noVideoFiles.
        MainActivity.noVideoFiles = false
        MainActivity.allVideoFiles = false
    }

    /** Three videos in two folders; title, date, size and length each order them differently. */
    private fun scanVideos() {
        // Title orders alps, beach, city. Size ascending gives city (5000), alps (7000), beach
        // (9000). Date ascending gives beach, alps, city, and duration ascending gives beach,
        // city, alps. Movies holds two videos and DCIM/Camera holds one.
        video("Movies/beach.mp4", 1000, 9000, 1_600_000_000)
        video("Movies/city.mp4", 2000, 5000, 1_700_000_000)
        video("DCIM/Camera/alps.mp4", 3000, 7000, 1_650_000_000)
    }

    private fun video(path: String, ms: Long, size: Long, modifiedSec: Long): File {
        val file = MediaFiles.writeMp4(File(Environment.getExternalStorageDirectory(), path), ms, size)
        // File.setLastModified takes milliseconds, so the seconds are scaled by 1000. It runs
        // before the scan, and the store reports the date back in seconds, e.g. 1_600_000_000 for
        // beach.
        file.setLastModified(modifiedSec * 1000)
        MediaStoreHost.scan(TestHost.app, file)
        return file
    }

    /**
     * The as cast throws if frameMain holds no fragment or one of another type, so a test fails at
     * once if a different screen is showing.
     */
    private fun MainActivity.browser() =
        supportFragmentManager.findFragmentById(R.id.frameMain) as FolderBrowserFragment

    private fun FolderBrowserFragment.title() = binding.titleView.text.toString()

    /** The texts of view id in the rows on screen, in adapter order. */
    private fun RecyclerView.texts(id: Int): List<String> =
        (0 until childCount).map { getChildAt(it) }
            .filter { getChildAdapterPosition(it) != RecyclerView.NO_POSITION }
            .sortedBy { getChildAdapterPosition(it) }
            .map { it.findViewById<TextView>(id).text.toString() }

    /**
     * Only child views laid out on screen are read, so a row scrolled out of view would be
     * missing; the tall 1400dp configuration gives the three rows room.
     */
    private fun FolderBrowserFragment.rows() = binding.recyclerView.texts(R.id.textTitle)

    /**
     * Setting the text is enough to filter the list; settle runs before any assertion reads the
     * rows.
     */
    private fun MainActivity.search(text: String) {
        contentBinding.searchView.setText(text)
        TestHost.settle()
    }

    private fun MainActivity.openSettings(): View {
        contentBinding.imgVideoSetting.performClick()
        TestHost.settle()
        // Fails with a cast error if no fragment is tagged video_settings after the click. The
        // dialog's own view is returned so its controls can be clicked.
        return (supportFragmentManager.findFragmentByTag("video_settings") as VideoSettingsFragment).requireView()
    }

    /**
     * first throws NoSuchElementException when no sort row on screen carries that label.
     */
    private fun View.clickSort(label: String) {
        val sorts = findViewById<RecyclerView>(R.id.recSortBy)
        (0 until sorts.childCount).map { sorts.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.textTitle).text == label }.performClick()
    }

    private val byTitle = listOf("alps.mp4", "beach.mp4", "city.mp4")

    @Test
    fun allVideosShowSortedByTitleAndCountedInTheTitle() {
        scanVideos()
        val browser = TestHost.launchMain().get().browser()
        // The count in the title covers all three scanned videos, and the default layout is
        // linear, not a grid.
        assertEquals("3 videos", browser.title())
        assertEquals(byTitle, browser.rows())
        assertFalse(browser.binding.recyclerView.layoutManager is GridLayoutManager)
    }

    @Test
    fun foldersShowBothFoldersWithTheirCounts() {
        scanVideos()
        val browser = TestHost.launchMain().get().browser()
        // Switching to folders also stores key_folder_view as true, which a later launch shows
        // first.
        browser.binding.viewFolders.performClick()
        TestHost.settle()
        assertEquals("2 folders", browser.title())
        assertEquals(listOf("Camera", "Movies"), browser.rows())
        // Folders are listed by name, and the count text switches between singular and plural: 1
        // video, 2 videos.
        assertEquals(listOf("1 video", "2 videos"), browser.binding.recyclerView.texts(R.id.videosCount))
        assertTrue(prefs.getBool("key_folder_view"))
    }

    @Test
    fun aFolderOpensToItsVideosAndBackReturnsToTheFolders() {
        scanVideos()
        val main = TestHost.launchMain().get()
        val browser = main.browser()
        browser.binding.viewFolders.performClick()
        TestHost.settle()
        // Position 1 is Movies, given the Camera, Movies order; the double bang fails if that row
        // is not bound. Its two videos then list by title.
        browser.binding.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        TestHost.settle()
        assertEquals("2 videos", browser.title())
        assertEquals(listOf("beach.mp4", "city.mp4"), browser.rows())

        // Back inside a folder returns to the folder list instead of finishing the activity, as
        // the isFinishing check shows.
        main.onBackPressedDispatcher.onBackPressed()
        TestHost.settle()
        assertEquals("2 folders", browser.title())
        assertEquals(listOf("Camera", "Movies"), browser.rows())
        assertFalse(main.isFinishing)
    }

    @Test
    fun typingInTheSearchBoxNarrowsTheListAndClearingRestoresIt() {
        scanVideos()
        val main = TestHost.launchMain().get()
        // Matching ignores case: "EA" finds beach.mp4 only, since alps.mp4 and city.mp4 contain no
        // "ea".
        main.search("EA")
        assertEquals(listOf("beach.mp4"), main.browser().rows())
        main.search("")
        assertEquals(byTitle, main.browser().rows())
    }

    @Test
    fun settingsApplyWithGridAndSizeReLaysTheListAsAGridInSizeOrder() {
        scanVideos()
        val main = TestHost.launchMain().get()
        val before = main.browser()
        val dialog = main.openSettings()
        dialog.findViewById<View>(R.id.layoutGrid).performClick()
        dialog.clickSort("Size")
        // Grid and size are only marked in the dialog until Apply commits both at once and closes
        // it.
        dialog.findViewById<View>(R.id.btnApply).performClick()
        TestHost.settle()

        assertNull(main.supportFragmentManager.findFragmentByTag("video_settings"))
        val after = main.browser()
        // Apply replaces the browser fragment with a new instance, so the old reference is stale;
        // Cancel keeps the same one.
        assertNotSame(before, after)
        assertEquals(2, (after.binding.recyclerView.layoutManager as GridLayoutManager).spanCount)
        assertTrue(after.binding.recyclerView.findViewHolderForAdapterPosition(0) is GridVideoViewHolder)
        // Size sorts ascending at 5000, 7000 and 9000 bytes. The stored sort type becomes "_size",
        // and key_linear_layout turns false for the grid.
        assertEquals(listOf("city.mp4", "alps.mp4", "beach.mp4"), after.rows())
        assertEquals("3 videos", after.title())
        assertEquals("_size", prefs.getString("key_sort_type"))
        assertFalse(prefs.getBool("key_linear_layout"))
    }

    @Test
    fun settingsCancelChangesNothing() {
        scanVideos()
        val main = TestHost.launchMain().get()
        val before = main.browser()
        val dialog = main.openSettings()
        dialog.findViewById<View>(R.id.layoutFolder).performClick()
        dialog.findViewById<View>(R.id.layoutGrid).performClick()
        dialog.clickSort("Size")
        // Cancel discards the folder, grid and size choices together. The same fragment stays, the
        // list stays linear in title order, and the three preferences keep their values.
        dialog.findViewById<View>(R.id.btnCancel).performClick()
        TestHost.settle()

        assertNull(main.supportFragmentManager.findFragmentByTag("video_settings"))
        assertSame(before, main.browser())
        assertFalse(before.binding.recyclerView.layoutManager is GridLayoutManager)
        assertEquals(byTitle, before.rows())
        assertTrue(prefs.getBool("key_linear_layout"))
        assertFalse(prefs.getBool("key_folder_view"))
        assertEquals(0, prefs.getInt("key_selected_sort_index", -1))
    }

    @Test
    fun theVideoCountDecidesTheBanner() {
        // No videos: the count says so and the Videos tab hides the banner.
        val empty = TestHost.launchMain()
        // setUp cleared this flag, so true here shows that the launch itself counted no videos.
        assertTrue(MainActivity.noVideoFiles)
        empty.get().contentBinding.bottomNav.selectedItemId = R.id.menu_videos
        TestHost.settle()
        assertEquals(View.INVISIBLE, empty.get().contentBinding.layoutBanner.visibility)
        // The empty activity is torn down before the second launch, which counts again after the
        // scan.
        empty.pause().stop().destroy()

        scanVideos()
        val main = TestHost.launchMain().get()
        assertFalse(MainActivity.noVideoFiles)
        main.contentBinding.bottomNav.selectedItemId = R.id.menu_videos
        TestHost.settle()
        assertEquals(View.VISIBLE, main.contentBinding.layoutBanner.visibility)
    }

    @Test
    fun mediaCountThresholds() {
        val counts = CheckMediaCount(TestHost.app)
        counts.loadMusic()
        assertTrue(MainActivity.noMusicFiles)
        assertFalse(MainActivity.audioFiles)
        (1..3).forEach { TestHost.song("Music/s$it.wav", 100) }
        counts.loadMusic()
        assertFalse(MainActivity.noMusicFiles)
        assertFalse(MainActivity.audioFiles)
        TestHost.song("Music/s4.wav", 100)
        counts.loadMusic()
        assertTrue(MainActivity.audioFiles)

        val pictures = File(Environment.getExternalStorageDirectory(), "Pictures").apply { mkdirs() }
        // Each picture is eight zero bytes; only how many are scanned matters here.
        fun picture(n: Int) = MediaStoreHost.scan(TestHost.app, File(pictures, "p$n.png").apply { writeBytes(ByteArray(8)) })
        (1..3).forEach { picture(it) }
        counts.loadPictures()
        assertFalse(MainActivity.imageFiles)
        picture(4)
        counts.loadPictures()
        assertTrue(MainActivity.imageFiles)
    }

    @Test
    fun theFirstContentFollowsKeyFolderViewAndSearchThenFiltersFolders() {
        scanVideos()
        // Stored before launch, so the first screen is already the folder list without any click.
        prefs.setBool("key_folder_view", true)
        val main = TestHost.launchMain().get()
        assertEquals("2 folders", main.browser().title())
        assertEquals(listOf("Camera", "Movies"), main.browser().rows())
        // The search box filters folder names too, again ignoring case: "MOV" keeps Movies and
        // drops Camera.
        main.search("MOV")
        assertEquals(listOf("Movies"), main.browser().rows())
        main.search("")
        assertEquals(listOf("Camera", "Movies"), main.browser().rows())
    }

    @Test
    fun aSongOrRecycleEntryFoundTwiceIsOneKey() {
        // The same file read again with another size or date is still the same song, in a set too.
        val uri = android.net.Uri.parse("content://media/external/audio/media/1")
        val first = Song(1, "artist", "album", "tone", "tone.wav", "audio/wav", 100, 1, "/Music/tone.wav", uri, 5000)
        // Song has copy, so it is a data class. Getting one set entry shows its equality and hash
        // ignore the two fields changed here.
        assertEquals(1, hashSetOf(first, first.copy(songsize = 200, dateModified = 2)).size)
        val entry = CustomKeyModel("a.mp4", "/bin/1_a.mp4", 10, uri)
        // Likewise, CustomKeyModel values with the same first, second and fourth arguments are one
        // key, despite a different third value and the extra true flag.
        assertEquals(1, hashSetOf(entry, CustomKeyModel("a.mp4", "/bin/1_a.mp4", 20, uri, true)).size)
    }

    @Test
    fun theOtherSortOrders() {
        scanVideos()
        val browser = TestHost.launchMain().get().browser()
        for ((index, expected) in listOf(
            1 to listOf("beach.mp4", "alps.mp4", "city.mp4"),   // date modified
            3 to listOf("beach.mp4", "city.mp4", "alps.mp4"),   // duration
            7 to byTitle                                         // unknown index: title
        )) {
            // Writing the index directly and then clicking viewAllVideos reloads the list under
            // that order without the dialog. Indices 1 and 3 sort ascending by date and by
            // duration, and an index with no sort falls back to title.
            prefs.setInt("key_selected_sort_index", index)
            browser.binding.viewAllVideos.performClick()
            TestHost.settle()
            assertEquals("index $index", expected, browser.rows())
        }
    }

    @Test
    fun videoStoreReadsVideosBucketsLockedAndRecycleBin() {
        val store = VideoStore(TestHost.app)
        // With nothing scanned, every query answers an empty list.
        assertTrue(store.getAllVideos().isEmpty() && store.getBuckets().isEmpty())
        assertTrue(store.getLockedVideos().isEmpty() && store.getRecycleBinVideos().isEmpty())

        scanVideos()
        val all = store.getAllVideos()
        assertEquals(byTitle, all.map { it.videodisplayName })
        // all is in title order, so index 1 is beach. Its resolution comes from the default
        // 640x360 frame of writeMp4.
        val beach = all[1]
        assertEquals(listOf(9000L, 1000, "640x360", 1_600_000_000L, "video/mp4", false),
            listOf(beach.videosize, beach.duration, beach.resolution, beach.dateModified, beach.mimeType, beach.isLocked))
        assertTrue(beach.path.endsWith("Movies/beach.mp4"))

        // Newest folder first; a folder's date and thumbnail are its newest video's.
        val buckets = store.getBuckets()
        // Movies comes first because its newest video, city at 1_700_000_000, is newer than alps
        // at 1_650_000_000. Its thumbnail is city's uri, all[2].
        assertEquals(listOf("Movies" to 2, "Camera" to 1), buckets.map { it.name to it.size })
        assertEquals(1_700_000_000L, buckets[0].dateModified)
        assertEquals(all[2].uri, buckets[0].thumbnailUri)
        assertEquals(listOf("alps.mp4"), store.getVideos(buckets[1]).map { it.videodisplayName })

        val locked = File(TestHost.app.getExternalFilesDir(null), ".Video Player/secret.mp4")
        // Written but never scanned, yet getLockedVideos finds it in that folder, with the file
        // length as size and isLocked true.
        MediaFiles.writeMp4(locked, 1000, 3000)
        assertEquals(listOf(Triple("secret.mp4", 3000L, true)),
            store.getLockedVideos().map { Triple(it.videodisplayName, it.videosize, it.isLocked) })

        val bin = File(TestHost.app.filesDir, "Video Player/.RecycleBin").apply { mkdirs() }
        // Bin file names carry a numeric prefix before the first underscore, and the listed name
        // drops it, so my_clip.mp4 keeps its inner underscore. The entry with the larger prefix
        // lists first, and each size is the file length.
        File(bin, "1600000000000_old.mp4").writeBytes(ByteArray(10))
        File(bin, "1700000000000_my_clip.mp4").writeBytes(ByteArray(20))
        assertEquals(listOf("my_clip.mp4" to 20L, "old.mp4" to 10L),
            store.getRecycleBinVideos().map { it.name to it.size })
    }
}
