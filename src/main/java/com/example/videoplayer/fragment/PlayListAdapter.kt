/*
 * Feeds a RecyclerView with playlists: ListAdapter compares each submitted list using
 * PlayListItemCallback, onCreateViewHolder inflates a row binding, and onBindViewHolder passes the
 * item at that position to the holder, which forwards taps to clickListener.
 */
package com.example.videoplayer.fragment

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.example.videoplayer.data.PlaylistModel
import com.example.videoplayer.databinding.ListPlaylistBinding

class PlayListAdapter(
    val context:Context,
    private val clickListener: (playlist: PlaylistModel, clickType: ClickType) -> Unit
) :
    ListAdapter<PlaylistModel, PlayListViewHolder>(PlayListItemCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PlayListViewHolder {
        // Passing false leaves the row unattached, because RecyclerView adds the row to the parent
        // itself.
        val binding = ListPlaylistBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PlayListViewHolder(binding, clickListener)
    }

    override fun onBindViewHolder(holder: PlayListViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    /**
     * The holder reports a row tap as VideoSelect and a settings-icon tap as SettingSelect.
     */
    enum class ClickType {
        VideoSelect, SettingSelect
    }
}
