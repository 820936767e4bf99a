/*
 * Shows one video bucket as a row in a linear list, binding a new view model and tap listener for
 * each bucket.
 */
package com.example.videoplayer.fragment

import androidx.recyclerview.widget.RecyclerView
import com.example.videoplayer.content.VideoBucket
import com.example.videoplayer.databinding.ListVideoBucketLinearBinding

class LinearVideoBucketViewHolder(
    private val binding: ListVideoBucketLinearBinding,
    private val clickListener: (videoBucket: VideoBucket) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(videoBucket: VideoBucket) {
        binding.viewModel = VideoBucketContentViewModel(videoBucket)
        // The listener is set again on every bind, so a recycled row reports the bucket it now
        // shows.
        binding.root.setOnClickListener {
            clickListener(videoBucket)
        }
        binding.executePendingBindings()
    }
}
