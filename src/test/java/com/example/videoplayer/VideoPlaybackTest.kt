/*
 * Drives VideoActivity and the screens that start it, and checks what each one plays through
 * Robolectric's shadow of the MediaPlayer, read by reflection from the activity's video view.
 * Videos are written and scanned through TestHost. Starting intents are taken from the shadow of
 * the activity that started them and passed to play, which builds VideoActivity and lets its
 * loading settle. Time moves only when runFor advances the main looper, so a video ends once the
 * looper passes its length. setUp clears the two Paper playlist books, which outlive a single test
 * in the same JVM.
 */
package com.example.videoplayer

import android.content.Intent
import android.content.pm.ActivityInfo
import android.media.MediaPlayer
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.example.videoplayer.activities.AddPlaylistVideosActivity
import com.example.videoplayer.activities.LauncherActivity
import com.example.videoplayer.activities.VideoActivity
import com.example.videoplayer.content.Video
import com.example.videoplayer.content.VideoStore
import com.example.videoplayer.fragment.FolderBrowserFragment
import com.example.videoplayer.host.MediaStoreHost
import com.example.videoplayer.utils.PaperDB
import io.paperdb.Paper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowMediaPlayer.State
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class VideoPlaybackTest {

    @Before fun setUp() {
        TestHost.host()
        // Paper keeps its books across tests in one JVM: start with no playlists.
        Paper.book("book_playlist").destroy()
        Paper.book("book_playlist_videos").destroy()
    }

    /** The MediaPlayer behind the activity's video view. */
    private fun player(activity: VideoActivity): MediaPlayer =
        ReflectionHelpers.getField(activity.binding.videoview, "mediaPlayer")

    private fun assertPlaying(activity: VideoActivity, file: File) {
        val shadow = Shadow.extract<ShadowMediaPlayer>(player(activity))
        // Playing means the shadow player's source is this file's path and its state is STARTED,
        // with the picture-in-picture progress bar hidden.
        assertEquals(DataSource.toDataSource(file.path), shadow.dataSource)
        assertEquals(State.STARTED, shadow.state)
        assertEquals(View.GONE, activity.binding.pbInPiPVideoProgress.visibility)
    }

    private fun play(intent: Intent): VideoActivity {
        assertEquals(VideoActivity::class.java.name, intent.component!!.className)
        // Two settle rounds let the activity's background work, and what it posts to the main
        // thread, run before any check.
        return Robolectric.buildActivity(VideoActivity::class.java, intent).setup().get().also { TestHost.settle(2) }
    }

    private fun runFor(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test fun tappingSecondOfThreeVideosPlaysItThenTheThird() {
        val a = TestHost.video("Movies/a.mp4", 3000)
        val b = TestHost.video("Movies/b.mp4", 2000)
        val c = TestHost.video("Movies/c.mp4", 1000)
        val main = TestHost.launchMain().get()
        val list = main.findViewById<RecyclerView>(R.id.recyclerView)
        // Position 1 of the list sorted a, b, c is b.mp4.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()

        val started = shadowOf(main).nextStartedActivity
        @Suppress("DEPRECATION")
        val videos = started.getParcelableArrayListExtra<Video>("video_list")!!
        assertEquals(listOf(a.path, b.path, c.path), videos.map { it.path })
        // The whole list is passed along with the tapped index, so playback can go on to later
        // videos.
        assertEquals(1, started.getIntExtra("current_pos", -1))

        val video = play(started)
        assertPlaying(video, b)
        // 2100 ms is past b's 2000 ms length, so its completion moves playback on to c.
        runFor(2100)
        assertPlaying(video, c)
    }

    @Test fun aTapFarDownAListOfOverSevenHundredPassesAPartHoldingTheTappedVideo() {
        TestHost.video("Movies/a.mp4", 1000)
        val main = TestHost.launchMain().get()
        val one = VideoStore(TestHost.app).getAllVideos().single()
        // 702 copies of the scanned video, named v000.mp4 to v701.mp4, each with its own path.
        val all = (0 until 702).map { one.copy(videodisplayName = "v%03d.mp4".format(it), path = "/v/%03d.mp4".format(it)) }
        val browser = main.supportFragmentManager.fragments.filterIsInstance<FolderBrowserFragment>().single()
        // Submitted straight to the adapter, bypassing the store; the settle lets the list update
        // apply.
        browser.videoAdapter.submitList(all)
        TestHost.settle(2)
        val list = browser.binding.recyclerView
        list.scrollToPosition(700)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        // The list must be scrolled and laid out before position 700 has a view holder to click.
        list.findViewHolderForAdapterPosition(700)!!.itemView.performClick()

        val started = shadowOf(main).nextStartedActivity
        @Suppress("DEPRECATION")
        val videos = started.getParcelableArrayListExtra<Video>("video_list")!!
        // Only the last 699 of the 702 videos are passed, indices 3 to 701, so the tapped video
        // sits at index 697 and current_pos must point there.
        assertEquals(699, videos.size)
        assertEquals(all[700].path, videos[started.getIntExtra("current_pos", -1)].path)
        assertEquals(all.takeLast(699), videos)
    }

    @Test fun playAllInPlaylistPlaysItsFirstVideo() {
        TestHost.video("Movies/a.mp4", 1000)
        TestHost.video("Movies/b.mp4", 1000)
        PaperDB.addPlaylist("Trip")
        val id = PaperDB.getPlaylist().single().id
        // Stored in descending name order, b.mp4 then a.mp4, so playing a.mp4 would show that the
        // playlist's order was ignored.
        val stored = VideoStore(TestHost.app).getAllVideos().sortedByDescending { it.videodisplayName }
        PaperDB.setPlaylistVideo(id, ArrayList(stored))

        val screen = Robolectric.buildActivity(
            AddPlaylistVideosActivity::class.java,
            Intent(TestHost.app, AddPlaylistVideosActivity::class.java)
                .putExtra("playlist_id", id).putExtra("playlist_name", "Trip")
        ).setup().get()
        screen.binding.layoutPlayAll.performClick()

        // Play all must start with the playlist's first entry, b.mp4.
        assertPlaying(play(shadowOf(screen).nextStartedActivity), File(stored[0].path))
    }

    @Test fun openingTheAppOnAVideoUriPlaysThatFile() {
        val file = TestHost.video("Download/clip.mp4", 1000)
        // scan returns the URIs of what it scanned; this file's URI becomes the VIEW intent's
        // data.
        val uri = MediaStoreHost.scan(TestHost.app, file).single()!!
        val launcher = Robolectric.buildActivity(
            LauncherActivity::class.java, Intent(Intent.ACTION_VIEW, uri)
        ).setup().get()

        assertPlaying(play(shadowOf(launcher).nextStartedActivity), file)
    }

    @Test fun lockButtonLocksThenUnlocksTheOrientation() {
        val file = TestHost.video("Movies/a.mp4", 1000)
        val video = play(Intent(TestHost.app, VideoActivity::class.java).putExtra("video_path", file.path))
        video.binding.btnLockUnlockOrientation.performClick()
        // The first tap locks the current orientation; the second releases it.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LOCKED, video.requestedOrientation)
        video.binding.btnLockUnlockOrientation.performClick()
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED, video.requestedOrientation)
    }

    @Test fun endOfListAndEmptyPlaylistPlayNothingFurther() {
        // The last video of the list ending leaves its player, finished, on screen.
        val a = TestHost.video("Movies/a.mp4", 1000)
        val b = TestHost.video("Movies/b.mp4", 1000)
        // Sorted by name so that b.mp4 is at index 1, the last entry, matching current_pos.
        val videos = ArrayList(VideoStore(TestHost.app).getAllVideos().sortedBy { it.videodisplayName })
        val video = play(
            Intent(TestHost.app, VideoActivity::class.java)
                .putExtra("video_list", videos).putExtra("video_path", b.path).putExtra("current_pos", 1)
        )
        assertPlaying(video, b)
        val last = player(video)
        // 1100 ms passes b's 1000 ms length.
        runFor(1100)
        // With no next video, the view keeps the same player, now completed, and opens no other.
        assertSame(last, player(video))
        assertEquals(State.PLAYBACK_COMPLETED, Shadow.extract<ShadowMediaPlayer>(last).state)

        // A single path with no list ends the same way.
        val single = play(Intent(TestHost.app, VideoActivity::class.java).putExtra("video_path", a.path))
        val only = player(single)
        runFor(1100)
        // With only a path and no list there is nothing to continue to, so the same player stays.
        assertSame(only, player(single))

        // Play all on an empty playlist says so and starts nothing.
        PaperDB.addPlaylist("Empty")
        val screen = Robolectric.buildActivity(
            AddPlaylistVideosActivity::class.java,
            Intent(TestHost.app, AddPlaylistVideosActivity::class.java)
                .putExtra("playlist_id", PaperDB.getPlaylist().single().id).putExtra("playlist_name", "Empty")
        ).setup().get()
        screen.binding.layoutPlayAll.performClick()
        // The empty playlist shows the no_videos toast and starts no activity.
        assertEquals(screen.getString(R.string.no_videos), ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(screen).nextStartedActivity)
    }
}
