package com.example.videoplayer

import android.Manifest
import android.app.Application
import android.os.Environment
import android.os.Looper
import com.example.videoplayer.host.AppHost
import com.example.videoplayer.host.MediaFiles
import com.example.videoplayer.host.MediaStoreHost
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.time.Duration

/** What the tests share: the host set up as the start does, media files made and scanned, the app run on. */
object TestHost {
    val app: Application get() = RuntimeEnvironment.getApplication()

    /** The MediaStore stand-in, the music service binding and the media permissions, as on a device. */
    fun host() {
        MediaStoreHost.install()
        AppHost.bindMusicService(app)
        shadowOf(app).grantPermissions(
            Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO,
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.POST_NOTIFICATIONS
        )
    }

    /** A real MP4 under external storage (e.g. "Movies/a.mp4"), scanned in. */
    fun video(path: String, durationMs: Long, size: Long = 4096, width: Int = 640, height: Int = 360): File {
        val file = File(Environment.getExternalStorageDirectory(), path).apply { parentFile!!.mkdirs() }
        MediaFiles.writeMp4(file, durationMs, size, width, height)
        MediaStoreHost.scan(app, file)
        return file
    }

    /** A real WAV under external storage (e.g. "Music/a.wav"), scanned in. */
    fun song(path: String, durationMs: Long): File {
        val file = File(Environment.getExternalStorageDirectory(), path).apply { parentFile!!.mkdirs() }
        MediaFiles.writeWav(file, durationMs)
        MediaStoreHost.scan(app, file)
        return file
    }

    /** Lets the background loads finish and runs what they post to the main thread. */
    fun settle(rounds: Int = 10) = repeat(rounds) {
        Thread.sleep(50)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
    }

    fun launchMain(): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java).setup().also { settle() }
}
