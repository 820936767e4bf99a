/*
 * Mutable playlist id and title pair that Parcelize makes Parcelable.
 */
package com.example.videoplayer.data

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PlaylistModel (var id: String, var title: String) : Parcelable
