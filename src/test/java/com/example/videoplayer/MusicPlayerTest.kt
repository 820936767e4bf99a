/*
 * Drives MainActivity's Audio tab under Robolectric. Each test scans songs in, opens the tab, and
 * taps rows and mini-player controls. It then checks the MediaPlayerHolder inside the bound
 * MusicService, along with the mini player's views, the toasts and the service's notification.
 * Time passes only when the main looper is advanced, so playback positions and song endings follow
 * the idle calls, and the durations given to the songs decide when each one ends.
 */
package com.example.videoplayer

import android.app.Notification
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.videoplayer.fragment.TrackFragment
import com.example.videoplayer.playback.MediaPlayerHolder
import com.example.videoplayer.playback.MusicNotificationManager
import com.example.videoplayer.playback.MusicService
import com.example.videoplayer.playback.PlaybackInfoListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MusicPlayerTest {

    /**
     * Set in openAudioTab, which every test must call before any getter below is read.
     */
    private lateinit var controller: ActivityController<MainActivity>
    private val main get() = controller.get()
    /**
     * Each getter reads afresh, so after a recreate they point at the new activity; the !! fails a
     * test at once when no service is bound.
     */
    private val service: MusicService get() = main.mMusicService!!
    private val player: MediaPlayerHolder get() = service.mediaPlayerHolder!!
    /**
     * Casts the current fragment to TrackFragment, so it only works while the Audio tab is shown.
     */
    private val list get() = (main.currentFragment as TrackFragment).requireView().findViewById<RecyclerView>(R.id.recyclerView)
    private val controls get() = main.contentBinding.layoutController
    private val miniTitle get() = controls.findViewById<TextView>(R.id.audio_name_text_view_min).text.toString()
    private val seekBar get() = controls.findViewById<SeekBar>(R.id.artist_name_text_view)

    @Before
    fun setUp() {
        TestHost.host()
    }

    /** Three songs scanned in out of title order, and one with no duration; the Audio tab open. */
    private fun openAudioTab(withSongs: Boolean = true) {
        // Scanned as Cherry, Apple, Silent, Banana. Sorted by title, and with Silent dropped for
        // its zero duration, the rows read Apple, Banana, Cherry, so row 1 is Banana (4000 ms) in
        // the later tests.
        if (withSongs) {
            TestHost.song("Music/Cherry.wav", 5_000)
            TestHost.song("Music/Apple.wav", 3_000)
            TestHost.song("Music/Silent.wav", 0)
            TestHost.song("Music/Banana.wav", 4_000)
        }
        controller = TestHost.launchMain()
        main.contentBinding.bottomNav.selectedItemId = R.id.menu_audios
        TestHost.settle()
    }

    /**
     * Advances simulated time on the main looper and runs the callbacks that fall due, such as the
     * player's one-second position updates; the 300 ms default gives a click time to take effect.
     */
    private fun idle(ms: Long = 300) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Only rows laid out as child views are read, in their on-screen order.
     */
    private fun rowTitles() = (0 until list.childCount).map {
        list.getChildAt(it).findViewById<TextView>(R.id.textTitle).text.toString()
    }

    private fun tap(row: Int) {
        // The !! fails the test when the row is not laid out.
        list.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
        idle()
    }

    private fun click(id: Int) {
        controls.findViewById<View>(id).performClick()
        idle()
    }

    private fun playing() = player.currentSong!!.songtitle

    @Test
    fun audioTabListsSongsSortedByTitleWithoutTheOneWithNoDuration() {
        openAudioTab()
        assertEquals(listOf("Apple", "Banana", "Cherry"), rowTitles())
        assertEquals(View.VISIBLE, list.visibility)
    }

    @Test
    fun tappingASongPlaysItShowsTheMiniPlayerAndRunsTheServiceInTheForeground() {
        openAudioTab()
        tap(1)
        assertEquals("Banana", playing())
        assertTrue(player.isPlaying)
        assertEquals(View.VISIBLE, controls.visibility)
        assertEquals("Banana", miniTitle)
        // The seek bar's maximum is the song's duration in ms: 4000 for Banana.
        assertEquals(4_000, seekBar.max)
        val shadowService = shadowOf(service)
        assertFalse(shadowService.isForegroundStopped)
        val notification = shadowService.lastForegroundNotification!!
        assertEquals("Banana", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        // The foreground notification must be the same one the system holds under NOTIFICATION_ID.
        assertEquals(notification, shadowOf(service.musicNotificationManager!!.notificationManager)
            .getNotification(MusicNotificationManager.NOTIFICATION_ID))
    }

    @Test
    fun playPausePausesAndResumes() {
        openAudioTab()
        tap(1)
        click(R.id.play_pause_layout)
        assertFalse(player.isPlaying)
        assertEquals(PlaybackInfoListener.State.PAUSED, player.state)
        // While paused, the position must not move, even over 3000 ms of simulated time.
        val pausedAt = player.playerPosition
        idle(3000)
        assertEquals(pausedAt, player.playerPosition)
        click(R.id.play_pause_layout)
        assertTrue(player.isPlaying)
        assertEquals(PlaybackInfoListener.State.PLAYING, player.state)
        assertEquals("Banana", playing())
    }

    @Test
    fun nextPlaysTheThirdSong() {
        openAudioTab()
        tap(1)
        // forward_15_image_view acts as next: Banana at index 1 goes to Cherry at index 2.
        click(R.id.forward_15_image_view)
        assertEquals("Cherry", playing())
        assertTrue(player.isPlaying)
        assertEquals("Cherry", miniTitle)
        assertEquals(5_000, seekBar.max)
    }

    @Test
    fun previousGoesBackToTheStartOfTheSong() {
        openAudioTab()
        tap(1)
        idle(2000)
        assertTrue(player.playerPosition >= 2000)
        // back_15_image_view restarts the current song: after about 2300 ms of Banana, the
        // position drops below 500 ms instead of moving back to Apple.
        click(R.id.back_15_image_view)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Banana", playing())
        assertTrue(player.playerPosition < 500)
        assertTrue(player.isPlaying)
    }

    @Test
    fun seekBarMovesThePosition() {
        openAudioTab()
        tap(1)
        // The seek bar is enabled when the activity restores the player's status on coming back.
        controller.pause().resume()
        idle()
        assertTrue(seekBar.isEnabled)
        // Sets the progress through the accessibility action, as a user moving the bar would; the
        // 3000 to 3500 window allows for time that runs while the looper idles.
        assertTrue(seekBar.performAccessibilityAction(
            AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_PROGRESS.id,
            Bundle().apply { putFloat(AccessibilityNodeInfo.ACTION_ARGUMENT_PROGRESS_VALUE, 3_000f) }
        ))
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(player.playerPosition in 3_000 until 3_500)
        assertEquals("Banana", playing())
    }

    @Test
    fun repeatLoopsTheSongUntilTurnedOff() {
        openAudioTab()
        tap(1)
        // next_image_view toggles repeat. Banana lasts 4000 ms, so 5100 ms after the tap it has
        // looped once and sits near 1100 ms. With repeat off, 4300 ms more runs past its end, and
        // completion skips to Cherry.
        click(R.id.next_image_view)
        assertEquals("Repeat ON", ShadowToast.getTextOfLatestToast())
        idle(4_500)
        assertEquals("Banana", playing())
        assertTrue(player.isPlaying)
        assertTrue(player.playerPosition < 2_000)
        click(R.id.next_image_view)
        assertEquals("Repeat OFF", ShadowToast.getTextOfLatestToast())
        idle(4_000)
        assertEquals("Cherry", playing())
    }

    @Test
    fun shuffleHandsThePlayerTheShuffledListAndNextFollowsIt() {
        openAudioTab()
        // Before any song is picked there is nothing to shuffle, and nothing plays.
        click(R.id.prev_image_view)
        assertFalse(player.isMediaPlayer)
        tap(1)
        click(R.id.prev_image_view)
        assertEquals("Songs Shuffled", ShadowToast.getTextOfLatestToast())
        // The shuffled list holds the three songs once each; next goes round all of them.
        val next = (1..6).map { click(R.id.forward_15_image_view); playing() }
        // Six nexts cover the shuffled list twice: the first three hold each song once, and
        // wrapping round repeats them in the same order.
        assertEquals(setOf("Apple", "Banana", "Cherry"), next.take(3).toSet())
        assertEquals(next.take(3), next.drop(3))
        assertTrue(player.isPlaying)
    }

    @Test
    fun aRotationKeepsTheMusicPlaying() {
        openAudioTab()
        tap(1)
        val playingService = service
        // recreate replaces the activity; the service kept from before must still run in the
        // foreground and play Banana.
        controller.recreate()
        TestHost.settle()
        assertFalse(shadowOf(playingService).isStoppedBySelf)
        assertFalse(shadowOf(playingService).isForegroundStopped)
        assertTrue(playingService.mediaPlayerHolder!!.isPlaying)
        assertEquals("Banana", playingService.mediaPlayerHolder!!.currentSong!!.songtitle)
    }

    @Test
    fun clearHidesTheMiniPlayerAndStopsTheService() {
        openAudioTab()
        tap(1)
        assertEquals(View.VISIBLE, controls.visibility)
        click(R.id.close_image_view)
        assertEquals(View.GONE, controls.visibility)
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    @Test
    fun typingInTheSearchBoxNarrowsTheSongsAndATapPlaysTheShownOne() {
        openAudioTab()
        // AN matches only Banana, so the filter ignores case; tap(0) then plays the first row of
        // the filtered list.
        main.contentBinding.searchView.setText("AN")
        TestHost.settle()
        assertEquals(listOf("Banana"), rowTitles())
        tap(0)
        assertEquals("Banana", playing())
        main.contentBinding.searchView.setText("")
        TestHost.settle()
        assertEquals(listOf("Apple", "Banana", "Cherry"), rowTitles())

        // The tab's view made again (the fragment kept) loads the songs once more, not twice.
        val tab = main.currentFragment!!
        main.supportFragmentManager.beginTransaction().detach(tab).commitNow()
        main.supportFragmentManager.beginTransaction().attach(tab).commitNow()
        TestHost.settle()
        main.contentBinding.searchView.setText("AN")
        TestHost.settle()
        // Songs loaded twice would show Banana in two rows here.
        assertEquals(listOf("Banana"), rowTitles())
    }

    @Test
    fun theEndOfASongMovesOnAndNextAfterTheLastWrapsToTheFirst() {
        openAudioTab()
        tap(1)
        // Banana ends about 4300 ms after the tap, and play moves on to Cherry; Cherry's end at
        // 5000 ms then wraps from index 2 to index 0, which is Apple.
        idle(4_000)
        assertEquals("Cherry", playing())
        assertTrue(player.isPlaying)
        assertEquals("Cherry", miniTitle)
        idle(5_000)
        assertEquals("Apple", playing())
        // Next from Cherry, the last row, wraps to Apple as well.
        tap(2)
        click(R.id.forward_15_image_view)
        assertEquals("Apple", playing())
    }

    @Test
    fun withNoSongsTheTabSaysSoAndTheControlsAskForASong() {
        openAudioTab(withSongs = false)
        val view = (main.currentFragment as TrackFragment).requireView()
        assertEquals(View.GONE, list.visibility)
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.emptyData).visibility)
        // The controls must do nothing here: play only shows a toast, and next leaves
        // isMediaPlayer false because the player never got a song.
        click(R.id.play_pause_layout)
        assertEquals("Select Song First", ShadowToast.getTextOfLatestToast())
        click(R.id.forward_15_image_view)
        assertFalse(player.isMediaPlayer)
    }
}
