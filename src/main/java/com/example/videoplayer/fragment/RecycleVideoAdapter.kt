/*
 * Lists recycled videos, either as linear rows or as grid cells, depending on the IS_LINEAR_LAYOUT
 * preference. ListAdapter compares each submitted list using RecycleVideoItemCallback. Both
 * getItemViewType and onCreateViewHolder read the preference again on every call. The chosen
 * holder receives the click listener, which passes on the video and a ClickType.
 */
package com.example.videoplayer.fragment

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.example.videoplayer.content.CustomKeyModel
import com.example.videoplayer.databinding.RecycleGirdLayoutBinding
import com.example.videoplayer.databinding.RecycleLinearLayoutBinding
import com.example.videoplayer.utils.IS_LINEAR_LAYOUT
import com.example.videoplayer.utils.PrefUtil

class RecycleVideoAdapter(val context: Context,private val clickListener: (video: CustomKeyModel, clickType: ClickType) -> Unit) :
    ListAdapter<CustomKeyModel, RecyclerView.ViewHolder>(RecycleVideoItemCallback()) {
    /**
     * These values are passed to clickListener as its clickType.
     */
    enum class ClickType {
        VideoSelect, SettingSelect
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The preference is read when each holder is created. Existing holders keep their layout
        // until they are replaced by new ones.
        return if (PrefUtil(context).getBool(IS_LINEAR_LAYOUT)) {
            RecycleLinearVideoViewHolder(
                RecycleLinearLayoutBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ), clickListener
            )
        } else {
            RecycleGridVideoViewHolder(
                RecycleGirdLayoutBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ), clickListener
            )
        }
    }

    /**
     * The holder's class decides how it is bound; a holder of any other class gets no data.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is RecycleLinearVideoViewHolder) {
            holder.bind(getItem(position))
        } else if (holder is RecycleGridVideoViewHolder) {
            holder.bind(getItem(position))
        }
    }

    companion object {
        const val VIEW_TYPE_VIDEO_LINEAR = 0
        const val VIEW_TYPE_VIDEO_GRID = 1
    }

    /**
     * Returns 0 when the linear preference is true and 1 otherwise, so switching the preference
     * changes the view type of every position.
     */
    override fun getItemViewType(position: Int): Int {
        return if (!PrefUtil(context).getBool(IS_LINEAR_LAYOUT)) VIEW_TYPE_VIDEO_GRID
        else VIEW_TYPE_VIDEO_LINEAR
    }
    override fun getItemId(position: Int): Long {
        return getItem(position).path.toLong()
    }

}
