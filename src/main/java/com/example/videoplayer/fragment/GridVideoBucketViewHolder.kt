/*
 * Shows one video bucket in a grid cell and reports taps on the cell to the callback that the
 * owning adapter passed in.
 */
package com.example.videoplayer.fragment

import androidx.recyclerview.widget.RecyclerView
import com.example.videoplayer.content.VideoBucket
import com.example.videoplayer.databinding.ListVideoBucketGridBinding

class GridVideoBucketViewHolder(
    private val binding: ListVideoBucketGridBinding,
    private val clickListener: (videoBucket: VideoBucket) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(videoBucket: VideoBucket) {
        binding.viewModel = VideoBucketContentViewModel(videoBucket)
        binding.root.setOnClickListener {
            clickListener(videoBucket)
        }
        // Applies the new view model at once, so a recycled cell shows this bucket before it is
        // drawn.
        binding.executePendingBindings()
    }
}
