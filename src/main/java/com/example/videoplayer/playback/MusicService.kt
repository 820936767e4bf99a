package com.example.videoplayer.playback

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder

/**
 * Started and bound by MainActivity. It owns the player and the now-playing notification; MainActivity
 * puts it in the foreground with that notification once a song plays.
 */
class MusicService : Service() {

    private val binder = LocalBinder()
    var mediaPlayerHolder: MediaPlayerHolder? = null
    var musicNotificationManager: MusicNotificationManager? = null
    var isRestoredFromPause = false

    override fun onCreate() {
        super.onCreate()
        mediaPlayerHolder = MediaPlayerHolder()
        musicNotificationManager = MusicNotificationManager(this)
    }

    override fun onBind(intent: Intent): IBinder = binder

    override fun onDestroy() {
        mediaPlayerHolder?.release()
        super.onDestroy()
    }

    inner class LocalBinder : Binder() {
        fun getInstance(): MusicService = this@MusicService
    }
}
