/*
 * Parcelable record for one artist: id, name, album count and uri.
 */
package com.example.videoplayer.content

import android.net.Uri
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class Artist(
        val artistid : Long,
        val artistname : String,
        val numberOfAlbums : Int,
        val uri : Uri
) : Parcelable
