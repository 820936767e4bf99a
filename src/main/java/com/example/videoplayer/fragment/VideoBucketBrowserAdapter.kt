/*
 * Shows VideoBucket items as rows or grid cells. It picks LinearVideoBucketViewHolder or
 * GridVideoBucketViewHolder from the IS_LINEAR_LAYOUT preference, read through PrefUtil.
 * ListAdapter diffs each submitted list with VideoBucketItemCallback. Every holder is built with
 * the same click listener, which takes a VideoBucket.
 */
package com.example.videoplayer.fragment

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.example.videoplayer.content.VideoBucket
import com.example.videoplayer.databinding.ListVideoBucketGridBinding
import com.example.videoplayer.databinding.ListVideoBucketLinearBinding
import com.example.videoplayer.utils.IS_LINEAR_LAYOUT
import com.example.videoplayer.utils.PrefUtil

/**
 * Adapter for loading a list of VideoBucket in either a grid or linear layout.
 */
class VideoBucketBrowserAdapter constructor(val context: Context, private val clickListener: (VideoBucket) -> Unit)
    : ListAdapter<VideoBucket, RecyclerView.ViewHolder>(VideoBucketItemCallback()) {
    /**
     * Grid maps to 0 and linear to 1 here, opposite to VideoAdapter's codes.
     */
    companion object {
        const val GRID_VIEW_TYPE_BUCKET = 0
        const val LINEAR_VIEW_TYPE_BUCKET = 1

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is ignored and the preference is read afresh, so a holder's layout matches the
        // setting at the moment the holder was created.
        return if(PrefUtil(context).getBool(IS_LINEAR_LAYOUT)) {
            LinearVideoBucketViewHolder(
                ListVideoBucketLinearBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                clickListener)
        } else {
            GridVideoBucketViewHolder(
                ListVideoBucketGridBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                clickListener)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other class are not bound.
        when (holder) {
            is LinearVideoBucketViewHolder -> holder.bind(getItem(position))
            is GridVideoBucketViewHolder -> holder.bind(getItem(position))
        }
    }

    override fun getItemId(position: Int) = getItem(position).id

    override fun getItemViewType(position: Int): Int {
        // Each position returns the same code, so switching the preference changes the type for
        // the whole list at once.
        return if(PrefUtil(context).getBool(IS_LINEAR_LAYOUT)) {
            LINEAR_VIEW_TYPE_BUCKET
        } else {
            GRID_VIEW_TYPE_BUCKET
        }
    }
}
