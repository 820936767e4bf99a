/*
 * Stand-in for what Android itself does around the app and Robolectric leaves out: bindService
 * to the music service connects to a MusicService created as Android creates it.
 */
package com.example.videoplayer.host

import android.app.Application
import android.content.ComponentName
import android.content.Intent
import com.example.videoplayer.playback.MusicService
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController

object AppHost {

    /** Creates MusicService and hands its binder to every bindService that names it. */
    fun bindMusicService(app: Application): ServiceController<MusicService> {
        val service = Robolectric.buildService(MusicService::class.java).create()
        val intent = Intent(app, MusicService::class.java)
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, MusicService::class.java), service.get().onBind(intent)
        )
        return service
    }
}
