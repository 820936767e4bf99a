/*
 * Lists sort options, highlights the selected one, and reports a tap to callback with the tapped
 * position. Until a row is tapped in this adapter, the highlight comes from the index stored under
 * SELECTED_SORT_INDEX; after a tap, selectedPos decides it. onCreateViewHolder creates prefUtil,
 * which binding reads, so holders must be created before they are bound.
 */
package com.example.videoplayer.adapter

import android.annotation.SuppressLint
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.videoplayer.R
import com.example.videoplayer.data.SortModel
import com.example.videoplayer.databinding.ItemSortBinding
import com.example.videoplayer.ext.changeIconColor
import com.example.videoplayer.ext.changeTextColor
import com.example.videoplayer.utils.PrefUtil
import com.example.videoplayer.utils.SELECTED_SORT_INDEX

class SortAdapter(
    var sortModel: List<SortModel>,
    var callback: (pos: Int) -> Unit
) : RecyclerView.Adapter<SortAdapter.ViewHolder>() {

    var prefUtil: PrefUtil? = null
    /**
     * -1 means no row has been tapped since this adapter was created.
     */
    var selectedPos = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        prefUtil = PrefUtil(parent.context)
        return ViewHolder(
            ItemSortBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class ViewHolder(var binding: ItemSortBinding) :
        RecyclerView.ViewHolder(binding.root)

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.binding.textTitle.text = sortModel[position].name
        holder.binding.imgSortType.setImageResource(sortModel[position].icon)


        /**
         * For example, with index 2 stored and no tap yet, only row 2 matches; with nothing stored
         * (-1 returned), row 0 matches; after tapping row 4, selectedPos is 4 and the stored-index
         * clause stops applying.
         */
        if ((prefUtil!!.getInt(SELECTED_SORT_INDEX, -1) == -1 && position == 0) ||
            (prefUtil!!.getInt(SELECTED_SORT_INDEX, -1) == position && selectedPos == -1) ||
            selectedPos == position
        ) {
            changeIconColor(holder.itemView.context, holder.binding.imgSortType, R.color.colorPrimary)
            changeTextColor(holder.itemView.context, holder.binding.textTitle, R.color.colorPrimary)
            Log.e("TESTTAG", "Called 0")
        } else {
            changeIconColor(holder.itemView.context, holder.binding.imgSortType, R.color.lightGray)
            changeTextColor(holder.itemView.context, holder.binding.textTitle, R.color.colorDisabled)
            Log.e("TESTTAG", "Called 1")
        }

        holder.binding.root.setOnClickListener {
            // position is captured at bind time; notifyDataSetChanged rebinds every row so the
            // previous highlight is recolored, and then callback runs.
            selectedPos = position
            changeIconColor(holder.itemView.context, holder.binding.imgSortType, R.color.colorPrimary)
            changeTextColor(holder.itemView.context, holder.binding.textTitle, R.color.colorPrimary)
            notifyDataSetChanged()
            callback(position)
        }
    }

    override fun getItemCount(): Int {
        return sortModel.size
    }
}
