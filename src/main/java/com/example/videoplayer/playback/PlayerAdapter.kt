/*
 * Lists the player operations that MediaPlayerHolder provides: loading and starting currentSong,
 * pausing and resuming, skipping through the list from setSongList, looping, seeking, and stopping
 * position reports while the activity is paused.
 */
package com.example.videoplayer.playback

import android.media.MediaPlayer
import com.example.videoplayer.content.Song

interface PlayerAdapter {

    val isPlaying: Boolean

    /**
     * True once a song has been loaded, whether it plays or is paused.
     */
    val isMediaPlayer: Boolean

    val mediaPlayer: MediaPlayer?

    var currentSong: Song?

    val playerPosition: Int

    @PlaybackInfoListener.State
    val state: Int

    fun initMediaPlayer()

    fun setSongList(list: List<Song>)

    fun resumeOrPause()

    fun skip(next: Boolean)

    fun instantReset()

    fun loop(on: Boolean)

    fun seekTo(position: Int)

    fun onResumeActivity()

    fun onPauseActivity()

    fun setPlaybackInfoListener(listener: PlaybackInfoListener)
}
