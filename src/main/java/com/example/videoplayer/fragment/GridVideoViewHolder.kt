/*
 * Shows one video in a grid cell and reports each tap with a click type: a tap on the cell selects
 * the video, and a tap on its settings icon asks for settings.
 */
package com.example.videoplayer.fragment

import androidx.recyclerview.widget.RecyclerView
import com.example.videoplayer.content.Video
import com.example.videoplayer.databinding.ListVideoGridBinding

class GridVideoViewHolder(
    private val binding: ListVideoGridBinding,
    private val clickListener: (video: Video, clickType: VideoAdapter.ClickType) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(video: Video) {
        binding.viewModel = VideoContentViewModel(video ,
            binding.root.context
        )
        binding.root.setOnClickListener {
            clickListener(video, VideoAdapter.ClickType.VideoSelect)
        }
        // The icon has its own listener, so its taps report SettingSelect and do not reach the
        // cell's VideoSelect handler.
        binding.imgVideoSetting.setOnClickListener {
            clickListener(video, VideoAdapter.ClickType.SettingSelect)
        }
        binding.executePendingBindings()
    }
}
