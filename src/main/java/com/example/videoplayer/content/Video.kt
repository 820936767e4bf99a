package com.example.videoplayer.content

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Represents a single video entity with its metadata.
 */
@Parcelize
data class Video(
    val videoid: Long,
    var videotitle: String,
    var videodisplayName:String,
    val videosize: Long,
    val duration: Int,
    val mimeType: String,
    val dateModified: Long,
    var uri: Uri,
    val resolution: String,
    var path: String,
    val isLocked: Boolean = false,
    var isSelected: Boolean = false
): Parcelable  {

    // Two videos are the same when they point at the same file path.
    override fun equals(other: Any?): Boolean {
        // Id, title and isSelected are ignored, so toggling selection keeps equality.
        return other is Video && path == other.path
    }

    // Must agree with equals(), so only the path is hashed.
    override fun hashCode(): Int {
        // Changing the var path of a hashed key strands it under its old hash.
        return path.hashCode()
    }
}
