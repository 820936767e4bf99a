/*
 * Copies a video's name and path and formats its size once, at construction, as strings for
 * display.
 */
package com.example.videoplayer.fragment

import android.content.Context
import com.example.videoplayer.content.CustomKeyModel
import com.example.videoplayer.ext.Extension

class RecycleVideoContentViewModel(video: CustomKeyModel, context: Context) {
    val title: String = video.name
    val size: String = Extension.formatLength(video.size, false)
    val path: String = video.path
}
