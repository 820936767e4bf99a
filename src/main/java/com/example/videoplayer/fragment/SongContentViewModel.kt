/*
 * Turns a Song into display fields, formatting its duration with formatDuration as MM:SS or
 * HH:MM:SS.
 */
package com.example.videoplayer.fragment

import android.net.Uri
import com.example.videoplayer.content.Song

class SongContentViewModel(song: Song) {
    val artist = song.songartist
    val title = song.songtitle
    val mimeType= song.mimeType
    val albumUri: Uri  = song.songalbumUri
    val duration = formatDuration(song.duration.toLong())
}
