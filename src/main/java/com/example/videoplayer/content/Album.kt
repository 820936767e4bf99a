/*
 * Parcelable record for one album: its id, artist, title, year and uri.
 */
package com.example.videoplayer.content

import android.net.Uri
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Album(
        val albumid : Long,
        val albumartist : String,
        val albumtitle : String,
        val year : Int,
        val uri: Uri
) : Parcelable
