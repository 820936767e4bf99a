package com.example.videoplayer.fragment

import com.example.videoplayer.data.PlaylistModel
import com.example.videoplayer.utils.PaperDB

class PlayListContentViewModel(playlist: PlaylistModel) {
    val name = playlist.title
    /**
     * The number of videos stored in this playlist, read from PaperDB each time a row binds.
     */
    val size = PaperDB.getPlaylistVideo(playlist.id).size
}
