package com.example.videoplayer.playback

import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import com.example.videoplayer.content.Song

/**
 * Plays the current song's file with one MediaPlayer, made on the first song and reset for each
 * next one. The song list only decides which song skip moves to.
 */
class MediaPlayerHolder : PlayerAdapter, MediaPlayer.OnCompletionListener {

    override var mediaPlayer: MediaPlayer? = null
        private set
    override var currentSong: Song? = null
    private var songs: List<Song> = emptyList()
    private var isRepeat = false
    private var playbackInfoListener: PlaybackInfoListener? = null

    @PlaybackInfoListener.State
    override var state = PlaybackInfoListener.State.INVALID
        private set

    private val handler = Handler(Looper.getMainLooper())

    /**
     * Reports the position once a second while the song plays.
     */
    private val positionUpdater = object : Runnable {
        override fun run() {
            playbackInfoListener?.onPositionChanged(playerPosition)
            handler.postDelayed(this, 1000)
        }
    }

    override val isPlaying: Boolean
        get() = mediaPlayer?.isPlaying == true

    override val isMediaPlayer: Boolean
        get() = mediaPlayer != null

    override val playerPosition: Int
        get() = mediaPlayer?.currentPosition ?: 0

    override fun initMediaPlayer() {
        val player = mediaPlayer ?: MediaPlayer().also {
            it.setOnCompletionListener(this)
            mediaPlayer = it
        }
        player.reset()
        player.setDataSource(currentSong!!.uri)
        player.prepare()
        player.isLooping = isRepeat
        play()
    }

    override fun setSongList(list: List<Song>) {
        songs = list
    }

    override fun resumeOrPause() {
        if (isPlaying) {
            mediaPlayer!!.pause()
            setState(PlaybackInfoListener.State.PAUSED)
        } else {
            play()
        }
    }

    /**
     * Moves to the song after (or before) the current one in the list, wrapping round at either
     * end. A current song that the list does not hold moves to the list's first (or last) song.
     */
    override fun skip(next: Boolean) {
        if (songs.isEmpty()) return
        val index = songs.indexOf(currentSong)
        currentSong = if (next) {
            songs[(index + 1) % songs.size]
        } else {
            songs[if (index > 0) index - 1 else songs.size - 1]
        }
        initMediaPlayer()
    }

    override fun instantReset() {
        seekTo(0)
    }

    override fun loop(on: Boolean) {
        isRepeat = on
        mediaPlayer?.isLooping = on
    }

    override fun seekTo(position: Int) {
        mediaPlayer?.seekTo(position)
        playbackInfoListener?.onPositionChanged(position)
    }

    override fun onResumeActivity() {
        if (isPlaying) startUpdatingPosition()
    }

    override fun onPauseActivity() {
        stopUpdatingPosition()
    }

    override fun setPlaybackInfoListener(listener: PlaybackInfoListener) {
        playbackInfoListener = listener
    }

    /**
     * Called only when the song is not looping: the player then goes on to the next song.
     */
    override fun onCompletion(mp: MediaPlayer) {
        setState(PlaybackInfoListener.State.COMPLETED)
        playbackInfoListener?.onPlaybackCompleted()
        skip(true)
    }

    fun release() {
        stopUpdatingPosition()
        mediaPlayer?.release()
        mediaPlayer = null
    }

    private fun play() {
        mediaPlayer!!.start()
        setState(PlaybackInfoListener.State.PLAYING)
    }

    private fun setState(@PlaybackInfoListener.State newState: Int) {
        state = newState
        if (newState == PlaybackInfoListener.State.PLAYING) startUpdatingPosition() else stopUpdatingPosition()
        playbackInfoListener?.onStateChanged(newState)
    }

    private fun startUpdatingPosition() {
        handler.removeCallbacks(positionUpdater)
        handler.post(positionUpdater)
    }

    private fun stopUpdatingPosition() {
        handler.removeCallbacks(positionUpdater)
    }
}
