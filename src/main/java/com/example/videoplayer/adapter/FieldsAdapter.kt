/*
 * Shows one checkbox per label in listFields and reports each toggle to callback as the lowercased
 * label plus the new checked state. onCreateViewHolder builds prefUtil from the parent's context,
 * and onBindViewHolder then reads it to restore each box's stored state. Because a holder is
 * always created before it is bound, the non-null assertions in binding rely on that order. Labels
 * are matched case-insensitively against six known field names, each tied to its own preference
 * key.
 */
package com.example.videoplayer.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.example.videoplayer.databinding.ItemFieldsBinding
import com.example.videoplayer.utils.PrefUtil
import com.example.videoplayer.utils.SHOW_DATE
import com.example.videoplayer.utils.SHOW_EXTENSION
import com.example.videoplayer.utils.SHOW_LENGTH
import com.example.videoplayer.utils.SHOW_RESOLUTION
import com.example.videoplayer.utils.SHOW_SIZE
import com.example.videoplayer.utils.SHOW_THUMBNAIL
import java.util.Locale

class FieldsAdapter(
    var listFields: List<String>,
    var callback: (String, Boolean) -> Unit
) : RecyclerView.Adapter<FieldsAdapter.ViewHolder>() {

    /**
     * Null until the first view holder is created.
     */
    var prefUtil: PrefUtil? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        prefUtil = PrefUtil(parent.context)
        return ViewHolder(
            ItemFieldsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class ViewHolder(var binding: ItemFieldsBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        holder.binding.checkBox.text = listFields[position]
        /**
         * The listener is attached before the stored state is applied below, so applying a state
         * that differs from the box's current one also invokes callback.
         */
        holder.binding.checkBox.setOnCheckedChangeListener { buttonView, isChecked ->

            callback(
                holder.binding.checkBox.text.toString().lowercase(Locale.getDefault()),
                isChecked
            )
        }


        /**
         * Lowercasing with the default locale lets a label such as "Size" select the SHOW_SIZE
         * key.
         */
        when(holder.binding.checkBox.text.toString().lowercase(Locale.getDefault())){
            "size"->{
                holder.binding.checkBox.isChecked = prefUtil!!.getBool(SHOW_SIZE)
            }
            "extension"->{
                holder.binding.checkBox.isChecked = prefUtil!!.getBool(SHOW_EXTENSION)
            }
            "date"->{
                holder.binding.checkBox.isChecked = prefUtil!!.getBool(SHOW_DATE)
            }
            "length"->{
                holder.binding.checkBox.isChecked = prefUtil!!.getBool(SHOW_LENGTH)
            }
            "resolution"->{
                holder.binding.checkBox.isChecked = prefUtil!!.getBool(SHOW_RESOLUTION)
            }
            "thumbnail"->{
                holder.binding.checkBox.isChecked = prefUtil!!.getBool(SHOW_THUMBNAIL)
            }
        }
    }

    override fun getItemCount(): Int {
        return listFields.size
    }
}
