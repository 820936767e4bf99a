/*
 * Shows one video as a list row: a tap on the row reports VideoSelect and a tap on its settings
 * icon reports SettingSelect, both through the one callback.
 */
package com.example.videoplayer.fragment

import androidx.recyclerview.widget.RecyclerView
import com.example.videoplayer.content.Video
import com.example.videoplayer.databinding.ListVideoLinearBinding

class LinearVideoViewHolder(
    private val binding: ListVideoLinearBinding,
    private val clickListener: (video: Video,clickType: VideoAdapter.ClickType) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(video: Video) {
        binding.viewModel = VideoContentViewModel(video,binding.root.context)
        binding.root.setOnClickListener {
            clickListener(video, VideoAdapter.ClickType.VideoSelect)
        }
        binding.imgVideoSetting.setOnClickListener {
            clickListener(video, VideoAdapter.ClickType.SettingSelect)
        }
        // Evaluates the bindings now, so the row's views match this video before RecyclerView lays
        // the row out.
        binding.executePendingBindings()
    }
}
