/*
 * Binds one Song to a list row through a SongContentViewModel and reports row taps to callback
 * with the row's current adapter position and true.
 */
package com.example.videoplayer.adapter

import android.util.Log
import androidx.recyclerview.widget.RecyclerView
import com.example.videoplayer.content.Song
import com.example.videoplayer.databinding.ListSongBinding
import com.example.videoplayer.fragment.SongContentViewModel

class SongViewHolder(
    private val binding: ListSongBinding,
    var callback: (index: Int, isCheckAction: Boolean) -> Unit,
    var index: Int = -1
) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(song: Song) {
        binding.viewModel = SongContentViewModel(song)
        binding.root.setOnClickListener {
            callback(absoluteAdapterPosition, true)
            // index stays -1 until the row is tapped, then holds the position it was tapped at.
            index = absoluteAdapterPosition
            Log.e("TESTTAG", "INDEX ${index}")
        }
        Log.e("TESTTAG", "index ${index}")
        Log.e("TESTTAG", "adapter positioin ${absoluteAdapterPosition}")
        // Applies the new viewModel now, so a reused row shows this song at once.
        binding.executePendingBindings()

    }


}
