/*
 * Turns one Video into display strings for a list row and reads the preference switches that
 * decide which extra details the row shows. Everything is computed once, when the object is built,
 * so a later preference change shows only in a new instance.
 */
package com.example.videoplayer.fragment

import android.content.Context
import android.net.Uri
import android.text.format.DateFormat
import com.example.videoplayer.content.Video
import com.example.videoplayer.ext.Extension
import com.example.videoplayer.utils.PrefUtil
import com.example.videoplayer.utils.SHOW_DATE
import com.example.videoplayer.utils.SHOW_EXTENSION
import com.example.videoplayer.utils.SHOW_RESOLUTION
import com.example.videoplayer.utils.SHOW_SIZE
import com.example.videoplayer.utils.SHOW_THUMBNAIL

class VideoContentViewModel (video: Video, context: Context) {
    val title: String = video.videodisplayName
    val size: String = Extension.formatLength(video.videosize, false)
    val uri: Uri = video.uri
    val path: String = video.path
    val duration: String = Extension.formatDuration(video.duration.toLong())
    val resolution: String = video.resolution
    /**
     * DateFormat.format takes milliseconds, so dateModified is treated as seconds: 1700000000
     * becomes 1700000000000 ms before formatting.
     */
    val modifiedDate: CharSequence = DateFormat.format("MM/dd/yy", video.dateModified * 1000)
    val extension: String = video.mimeType


    /**
     * Each flag reads its own PrefUtil instance. Extension, resolution, size and date default to
     * hidden when unset, while the thumbnail defaults to shown.
     */
    val isExtensionVisible: Boolean = PrefUtil(context).getBool(SHOW_EXTENSION, false)
    val isResolutionVisible: Boolean = PrefUtil(context).getBool(SHOW_RESOLUTION, false)
    val isSizeVisible: Boolean = PrefUtil(context).getBool(SHOW_SIZE, false)
    val isDateVisible: Boolean = PrefUtil(context).getBool(SHOW_DATE, false)
    val isThumbnailVisible: Boolean = PrefUtil(context).getBool(SHOW_THUMBNAIL, true)
}
