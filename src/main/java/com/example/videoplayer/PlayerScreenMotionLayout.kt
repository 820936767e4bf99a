package com.example.videoplayer

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.motion.widget.MotionLayout

/**
 * Root of fragment_play_screen. Its scene, xml/play_screen_motion_scene, moves the player between
 * play_screen_minimized (the bar above the bottom navigation) and play_screen_expanded_normal (the
 * full player); PlayScreenFragment reads currentState and calls transitionToState.
 */
class PlayerScreenMotionLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MotionLayout(context, attrs)
