package com.example.videoplayer.fragment

import androidx.recyclerview.widget.DiffUtil
import com.example.videoplayer.content.CustomKeyModel

/**
 * Recycle-bin entries match by path (their equals); the row changes when the name or size does.
 */
class RecycleVideoItemCallback : DiffUtil.ItemCallback<CustomKeyModel>() {
    override fun areItemsTheSame(oldItem: CustomKeyModel, newItem: CustomKeyModel): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: CustomKeyModel, newItem: CustomKeyModel): Boolean {
        return oldItem.name == newItem.name && oldItem.size == newItem.size
    }
}
