/*
 * Lists Song items in a ListAdapter whose diffing is delegated to SongItemCallback, creating one
 * SongViewHolder per row that shares the adapter's callback. Every row uses a single view type,
 * and item ids come from each song's songid.
 */
package com.example.videoplayer.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.example.videoplayer.content.Song
import com.example.videoplayer.databinding.ListSongBinding

class SongsAdapter(
    var callback: (index: Int, isCheckAction: Boolean) -> Unit
) : ListAdapter<Song, SongViewHolder>(SongItemCallback()) {

    companion object {
        const val VIEW_TYPE_SONG = 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SongViewHolder {
        val binding = ListSongBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Every holder receives the same callback, so taps from any row reach one handler.
        return SongViewHolder(binding,  callback)
    }

    override fun onBindViewHolder(holder: SongViewHolder, position: Int) {
        val song = getItem(position)
        holder.bind(song)
    }

    override fun getItemId(position: Int): Long {
        return getItem(position).songid
    }

    override fun getItemViewType(position: Int): Int {
        return VIEW_TYPE_SONG
    }
}
