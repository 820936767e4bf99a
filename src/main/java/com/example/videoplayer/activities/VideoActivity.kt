/*
 * Reads the list, the start index or a single path from the intent, then plays everything through
 * one VideoView. play shows the progress bar and sets the path; the prepared listener hides the
 * bar and starts playback; the completion listener moves currentPos forward. The lock button flips
 * isOrientationLocked and sets the requested orientation, icon and description from it. Playback
 * is stopped when the activity is destroyed.
 */
package com.example.videoplayer.activities

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.example.videoplayer.App
import com.example.videoplayer.R
import com.example.videoplayer.content.Video
import com.example.videoplayer.databinding.ActivityVideoBinding

/**
 * Plays the video at current_pos of video_list, going on to the next when one ends, or the single
 * video_path when no list is sent.
 */
class VideoActivity : AppCompatActivity() {

    lateinit var binding: ActivityVideoBinding
    /**
     * Null when the intent carries no video_list, and then the completion listener does nothing.
     */
    private var videoList: ArrayList<Video>? = null
    private var currentPos = 0
    private var isOrientationLocked = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.viewStatusBar.layoutParams.height = App.mStatusHeight

        @Suppress("DEPRECATION")
        videoList = intent.getParcelableArrayListExtra("video_list")
        currentPos = intent.getIntExtra("current_pos", 0)

        binding.videoview.setOnPreparedListener {
            binding.pbInPiPVideoProgress.visibility = View.GONE
            binding.videoview.start()
        }
        binding.videoview.setOnCompletionListener {
            val list = videoList ?: return@setOnCompletionListener
            // The last video of the list stays on screen when it ends.
            if (currentPos + 1 < list.size) {
                // With 3 videos and currentPos 1, the check 2 < 3 passes, so index 2 plays next;
                // at index 2 the check 3 < 3 fails.
                currentPos++
                play(list[currentPos].path)
            }
        }
        binding.btnLockUnlockOrientation.setOnClickListener {
            isOrientationLocked = !isOrientationLocked
            requestedOrientation = if (isOrientationLocked) {
                // LOCKED keeps whatever orientation the screen has now, while UNSPECIFIED hands
                // the choice back to the system.
                ActivityInfo.SCREEN_ORIENTATION_LOCKED
            } else {
                ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            }
            // The button shows what a tap does next: unlock while locked, lock while unlocked.
            binding.btnLockUnlockOrientation.setImageResource(
                if (isOrientationLocked) R.drawable.ic_unlock else R.drawable.ic_lock
            )
            binding.btnLockUnlockOrientation.contentDescription = getString(
                if (isOrientationLocked) R.string.unlockScreenOrientation else R.string.lockScreenOrientation
            )
        }

        // When a list was sent, current_pos must be a valid index into it; video_path is read only
        // when no list came.
        play(videoList?.get(currentPos)?.path ?: intent.getStringExtra("video_path").toString())
    }

    private fun play(path: String) {
        binding.pbInPiPVideoProgress.visibility = View.VISIBLE
        binding.videoview.setVideoPath(path)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.videoview.stopPlayback()
    }
}
