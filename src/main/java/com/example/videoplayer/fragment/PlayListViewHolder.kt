/*
 * Shows one playlist as a row with its name and video count, and passes row and settings-icon taps
 * to the callback, each with a click type.
 */
package com.example.videoplayer.fragment

import androidx.recyclerview.widget.RecyclerView
import com.example.videoplayer.data.PlaylistModel
import com.example.videoplayer.databinding.ListPlaylistBinding

class PlayListViewHolder(
    private val binding: ListPlaylistBinding,
    private val clickListener: (playlist: PlaylistModel, clickType: PlayListAdapter.ClickType) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(playlist: PlaylistModel) {
        // The view model is built on every bind, so each bind, including after recycling, reads
        // the video count from PaperDB again.
        binding.viewModel = PlayListContentViewModel(playlist)
        binding.root.setOnClickListener {
            clickListener(playlist, PlayListAdapter.ClickType.VideoSelect)
        }
        binding.imgVideoSetting.setOnClickListener {
            clickListener(playlist, PlayListAdapter.ClickType.SettingSelect)
        }
        binding.executePendingBindings()
    }
}
