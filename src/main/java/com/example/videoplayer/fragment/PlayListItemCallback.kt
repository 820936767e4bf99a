package com.example.videoplayer.fragment

import androidx.recyclerview.widget.DiffUtil
import com.example.videoplayer.data.PlaylistModel

/**
 * Playlists match by their stored id; a renamed one keeps its row and rebinds its title.
 */
class PlayListItemCallback : DiffUtil.ItemCallback<PlaylistModel>() {
    override fun areItemsTheSame(oldItem: PlaylistModel, newItem: PlaylistModel): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: PlaylistModel, newItem: PlaylistModel): Boolean {
        return oldItem == newItem
    }
}
