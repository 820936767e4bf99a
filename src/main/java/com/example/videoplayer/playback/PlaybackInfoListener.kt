package com.example.videoplayer.playback

import androidx.annotation.IntDef

/**
 * Told by the player of its position while it plays, of each change of state and of the end of
 * each song. Every method does nothing unless overridden.
 */
abstract class PlaybackInfoListener {

    @IntDef(State.INVALID, State.PLAYING, State.PAUSED, State.COMPLETED)
    @Retention(AnnotationRetention.SOURCE)
    annotation class State {
        companion object {
            const val INVALID = -1
            const val PLAYING = 0
            const val PAUSED = 1
            const val COMPLETED = 2
        }
    }

    open fun onPositionChanged(position: Int) {}

    open fun onStateChanged(@State state: Int) {}

    open fun onPlaybackCompleted() {}
}
