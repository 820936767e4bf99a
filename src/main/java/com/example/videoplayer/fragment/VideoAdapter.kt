/*
 * Shows a list of Video items as rows or grid cells. The IS_LINEAR_LAYOUT preference, read through
 * PrefUtil, decides which holder kind is used. ListAdapter diffs each submitted list with
 * VideoItemCallback. Every holder gets the same click listener, which receives the Video and a
 * ClickType.
 */
package com.example.videoplayer.fragment

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.example.videoplayer.content.Video
import com.example.videoplayer.databinding.ListVideoGridBinding
import com.example.videoplayer.databinding.ListVideoLinearBinding
import com.example.videoplayer.utils.IS_LINEAR_LAYOUT
import com.example.videoplayer.utils.PrefUtil

/**
 * Adapter for loading a Video list in either a grid or linear layout.
 */
class VideoAdapter  constructor(val context: Context,
                                private val clickListener: (Video, ClickType) -> Unit )

    : ListAdapter<Video, RecyclerView.ViewHolder>(VideoItemCallback()) {

    /**
     * Used for the type of item being clicked.
     */
    enum class ClickType {
        VideoSelect,    // The Video item has been selected.
        SettingSelect   // The item's settings option has been selected.
    }

    /**
     * These are the type codes returned by getItemViewType: linear is 0 and grid is 1, the reverse
     * of VideoBucketBrowserAdapter's codes.
     */
    companion object {
        const val VIEW_TYPE_VIDEO_LINEAR = 0
        const val VIEW_TYPE_VIDEO_GRID = 1
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // The preference is read again on every call and viewType is not consulted, so the holder
        // kind follows the setting at creation time.
        return if(PrefUtil(context).getBool(IS_LINEAR_LAYOUT)) {
            LinearVideoViewHolder(
                ListVideoLinearBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                clickListener)
        } else {
            GridVideoViewHolder(
                ListVideoGridBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                clickListener)
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Any other holder type is left unbound.
        when (holder) {
            is LinearVideoViewHolder -> holder.bind(getItem(position))
            is GridVideoViewHolder -> holder.bind(getItem(position))
        }
    }

    override fun getItemId(position: Int) = getItem(position).videoid

    override fun getItemViewType(position: Int): Int {
        // Every position gets the same type, because only the preference decides it.
        return if(PrefUtil(context).getBool(IS_LINEAR_LAYOUT)) {
            VIEW_TYPE_VIDEO_LINEAR
        } else {
            VIEW_TYPE_VIDEO_GRID
        }
    }
}
