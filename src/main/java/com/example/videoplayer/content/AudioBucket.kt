/*
 * Parcelable record for an audio bucket; size defaults to 0 and can be changed after construction.
 */
package com.example.videoplayer.content

import android.net.Uri
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class AudioBucket(
        val id : Long,
        val name : String,
        val dateModified : Long,
        val thumbnailUri : Uri,
        var size : Int = 0
) : Parcelable
