/*
 * createNotification reads the current song from the service's player, makes sure the channel
 * exists on Android 8 and later, and returns a new Notification. It keeps the builder it used in
 * notificationBuilder. With no player or no song yet, the title and text are left unset.
 */
package com.example.videoplayer.playback

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import com.example.videoplayer.R

/**
 * Builds the now-playing notification for the service's current song, on a channel of its own.
 */
class MusicNotificationManager(private val musicService: MusicService) {

    val notificationManager =
        musicService.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    var notificationBuilder: NotificationCompat.Builder? = null

    fun createNotification(): Notification {
        val song = musicService.mediaPlayerHolder?.currentSong
        // Channels exist only from API 26; registering the same id again does not add a second
        // channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationManager.createNotificationChannel(
                NotificationChannel(
                    CHANNEL_ID,
                    musicService.getString(R.string.music),
                    NotificationManager.IMPORTANCE_LOW
                )
            )
        }
        // setOnlyAlertOnce keeps updates posted under the same id from sounding again.
        notificationBuilder = NotificationCompat.Builder(musicService, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_musiic)
            .setContentTitle(song?.songtitle)
            .setContentText(song?.songartist)
            .setSubText(musicService.getString(R.string.now_playing))
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setOnlyAlertOnce(true)
        return notificationBuilder!!.build()
    }

    companion object {
        const val NOTIFICATION_ID = 101
        private const val CHANNEL_ID = "com.example.videoplayer.music"
    }
}
