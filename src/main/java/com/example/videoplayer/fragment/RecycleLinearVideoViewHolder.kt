/*
 * Binds one CustomKeyModel to a list row, the same way as the grid holder but with the linear
 * layout. Taps on the row send VideoSelect and taps on the settings icon send SettingSelect to the
 * shared callback.
 */
package com.example.videoplayer.fragment

import androidx.recyclerview.widget.RecyclerView
import com.example.videoplayer.content.CustomKeyModel
import com.example.videoplayer.databinding.RecycleLinearLayoutBinding

class RecycleLinearVideoViewHolder(
    private val binding: RecycleLinearLayoutBinding,
    private val clickListener: (video: CustomKeyModel, clickType: RecycleVideoAdapter.ClickType) -> Unit
) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(video: CustomKeyModel) {
        binding.viewModel = RecycleVideoContentViewModel(
            video, binding.root.context
        )
        binding.root.setOnClickListener {
            clickListener(video, RecycleVideoAdapter.ClickType.VideoSelect)
        }

        binding.imgVideoSetting.setOnClickListener {
            clickListener(video, RecycleVideoAdapter.ClickType.SettingSelect)
        }

        // Flushes the binding right away, so recycled rows show the new video's data before they
        // are drawn.
        binding.executePendingBindings()

    }
}
