package com.example.videoplayer.fragment

import androidx.recyclerview.widget.DiffUtil
import com.example.videoplayer.content.VideoBucket

/**
 * Buckets match by id; equals compares every field, count included, so a changed count rebinds.
 */
class VideoBucketItemCallback : DiffUtil.ItemCallback<VideoBucket>() {
    override fun areItemsTheSame(oldItem: VideoBucket, newItem: VideoBucket): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: VideoBucket, newItem: VideoBucket): Boolean {
        return oldItem == newItem
    }
}
