package com.example.videoplayer.adapter

import androidx.recyclerview.widget.DiffUtil
import com.example.videoplayer.content.Song

/**
 * Songs match by their MediaStore id; the row changes when the shown title or length does.
 */
class SongItemCallback : DiffUtil.ItemCallback<Song>() {
    override fun areItemsTheSame(oldItem: Song, newItem: Song): Boolean {
        return oldItem.songid == newItem.songid
    }

    override fun areContentsTheSame(oldItem: Song, newItem: Song): Boolean {
        return oldItem.songtitle == newItem.songtitle && oldItem.duration == newItem.duration
    }
}
