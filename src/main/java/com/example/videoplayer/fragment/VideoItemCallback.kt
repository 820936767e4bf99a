package com.example.videoplayer.fragment

import androidx.recyclerview.widget.DiffUtil
import com.example.videoplayer.content.Video

/**
 * A video is the same item when it points at the same file; its row changes when the shown name
 * or size does.
 */
class VideoItemCallback : DiffUtil.ItemCallback<Video>() {
    override fun areItemsTheSame(oldItem: Video, newItem: Video): Boolean {
        return oldItem.path == newItem.path
    }

    override fun areContentsTheSame(oldItem: Video, newItem: Video): Boolean {
        return oldItem.videodisplayName == newItem.videodisplayName && oldItem.videosize == newItem.videosize
    }
}
