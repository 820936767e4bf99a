/*
 * Stores playlists with the Paper key-value library in two books that share one playlist ID: the
 * first maps the ID to its title, and the second maps it to its list of Video objects. addPlaylist
 * creates the ID, getPlaylist pairs each ID with its title as a PlaylistModel, and the remaining
 * methods take that ID.
 */
package com.example.videoplayer.utils

import com.example.videoplayer.content.Video
import com.example.videoplayer.data.PlaylistModel
import io.paperdb.Paper
import java.util.ArrayList

class PaperDB {
    companion object {
        private const val BOOK_PLAYLIST = "book_playlist"
        private const val BOOK_PLAYLIST_VIDEOS = "book_playlist_videos"

        @JvmStatic
        fun addPlaylist(text: String) {
            // The ID is the current time in milliseconds as a string, so an add in the same
            // millisecond reuses the ID and replaces the title.
            Paper.book(BOOK_PLAYLIST).write(System.currentTimeMillis().toString(), text)
        }

        @JvmStatic
        fun getPlaylist(): ArrayList<PlaylistModel> {
            val playlist = ArrayList<PlaylistModel>()
            for (playlistID in Paper.book(BOOK_PLAYLIST).allKeys) {
                // The !! throws if a key has no stored String value.
                val title = Paper.book(BOOK_PLAYLIST).read<String>(playlistID)!!
                playlist.add(PlaylistModel(playlistID, title))
            }
            return playlist
        }

        @JvmStatic
        fun updatePlaylist(playlistID: String, title: String) {
            Paper.book(BOOK_PLAYLIST).write(playlistID, title)
        }


        @JvmStatic
        fun deletePlaylist(playlistID: String?) {
            if (Paper.book(BOOK_PLAYLIST).contains(playlistID!!)) {
                Paper.book(BOOK_PLAYLIST).delete(playlistID)
            }
        }

        fun getPlaylistVideo(playlistID: String): ArrayList<Video> {
            // If the ID has no stored videos, Paper returns the supplied new empty list.
            return Paper.book(BOOK_PLAYLIST_VIDEOS)
                .read(playlistID, ArrayList<Video>())!!
        }

        fun setPlaylistVideo(playlistID: String, playlist: ArrayList<Video>) {
            Paper.book(BOOK_PLAYLIST_VIDEOS).write(playlistID, playlist)
        }

    }

}
