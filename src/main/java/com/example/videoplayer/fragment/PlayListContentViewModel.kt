package com.example.videoplayer.fragment

import com.example.videoplayer.data.PlaylistModel
import com.example.videoplayer.utils.PaperDB

class PlayListContentViewModel(playlist: PlaylistModel) {
    val name = playlist.title
    /**
     * Read from PaperDB, not from playlist, once each time a row binds.
     */
    val size = PaperDB.getPlaylist()
}
