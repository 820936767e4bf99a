// Stand-in for the TextureVideoView video renderer library (com.telvinix.texturevideoview), which is
// not served: a TextureView that plays one file at a time through android.media.MediaPlayer, with only
// the members the app calls.
package com.telvinix.texturevideoview

import android.content.Context
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.util.AttributeSet
import android.util.Log
import android.view.Surface
import android.view.TextureView
import java.io.IOException

class TextureVideoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextureView(context, attrs), TextureView.SurfaceTextureListener {

    private var mediaPlayer: MediaPlayer? = null
    private var surface: Surface? = null
    private var onPreparedListener: MediaPlayer.OnPreparedListener? = null
    private var onCompletionListener: MediaPlayer.OnCompletionListener? = null

    init {
        surfaceTextureListener = this
    }

    fun setOnPreparedListener(listener: MediaPlayer.OnPreparedListener?) {
        onPreparedListener = listener
    }

    fun setOnCompletionListener(listener: MediaPlayer.OnCompletionListener?) {
        onCompletionListener = listener
    }

    /** Drops the current player and prepares the file in a new one; the prepared listener follows. */
    fun setVideoPath(path: String) {
        stopPlayback()
        val player = MediaPlayer()
        mediaPlayer = player
        player.setOnPreparedListener { onPreparedListener?.onPrepared(it) }
        player.setOnCompletionListener { onCompletionListener?.onCompletion(it) }
        // Without a surface yet the sound plays; the picture joins when the texture is available.
        surface?.let { player.setSurface(it) }
        try {
            player.setDataSource(path)
            player.prepareAsync()
        } catch (e: IOException) {
            Log.w(TAG, "Unable to open $path", e)
        } catch (e: IllegalArgumentException) {
            Log.w(TAG, "Unable to open $path", e)
        }
    }

    fun start() {
        mediaPlayer?.start()
    }

    fun stopPlayback() {
        mediaPlayer?.release()
        mediaPlayer = null
    }

    override fun onSurfaceTextureAvailable(texture: SurfaceTexture, width: Int, height: Int) {
        surface = Surface(texture).also { mediaPlayer?.setSurface(it) }
    }

    override fun onSurfaceTextureSizeChanged(texture: SurfaceTexture, width: Int, height: Int) {}

    override fun onSurfaceTextureDestroyed(texture: SurfaceTexture): Boolean {
        mediaPlayer?.setSurface(null)
        surface?.release()
        surface = null
        return true
    }

    override fun onSurfaceTextureUpdated(texture: SurfaceTexture) {}

    private companion object {
        const val TAG = "TextureVideoView"
    }
}
