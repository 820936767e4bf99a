/*
 * A modal dialog for choosing folder or video listing, grid or linear layout, a sort order and
 * which fields to show, then saving these choices through PrefUtil. onViewCreated loads the stored
 * folder and layout flags, wires the click handlers, and builds the sort and field adapters, whose
 * callbacks update this fragment's public fields. It then highlights the current choices. Nothing
 * is written until Apply, which saves every field and then calls the listener's onApply; Cancel
 * only calls onDismiss. Both buttons close the dialog, and no callback fires unless a listener was
 * set first.
 */
package com.example.videoplayer.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.GridLayoutManager
import com.example.videoplayer.MainActivity
import com.example.videoplayer.R
import com.example.videoplayer.adapter.FieldsAdapter
import com.example.videoplayer.adapter.SortAdapter
import com.example.videoplayer.databinding.FragmentVideoSettingsBinding
import com.example.videoplayer.ext.changeIconColor
import com.example.videoplayer.ext.changeTextColor
import com.example.videoplayer.ext.getFieldsList
import com.example.videoplayer.ext.getSortList
import com.example.videoplayer.utils.IS_FOLDER_VIEW
import com.example.videoplayer.utils.IS_LINEAR_LAYOUT
import com.example.videoplayer.utils.PrefUtil
import com.example.videoplayer.utils.SELECTED_SORT_INDEX
import com.example.videoplayer.utils.SHOW_DATE
import com.example.videoplayer.utils.SHOW_EXTENSION
import com.example.videoplayer.utils.SHOW_LENGTH
import com.example.videoplayer.utils.SHOW_RESOLUTION
import com.example.videoplayer.utils.SHOW_SIZE
import com.example.videoplayer.utils.SHOW_THUMBNAIL
import com.example.videoplayer.utils.SORT_TYPE
import java.util.Locale

class VideoSettingsFragment : DialogFragment() {

    private lateinit var binding: FragmentVideoSettingsBinding
    private lateinit var prefUtil: PrefUtil

    var listener: MainActivity.FragmentDismissListener? = null
    var isFolder = false
    /**
     * Used as an index into SortEnum.values() by applyChanges, so the sort adapter's positions
     * must stay within 0..3; for example, 2 stores "_size" under SORT_TYPE.
     */
    var selectedSortPos = 0
    var isLinear = false
    /**
     * This and the other show flags start false and change only through the FieldsAdapter
     * callback; Apply writes whatever they hold at that moment.
     */
    var showThumbnail = false
    var showLength = false
    var showExtension = false
    var showResolution = false
    var showDate = false
    var showSize = false

    /**
     * Constant names are saved as strings, and their order must match the positions reported by
     * SortAdapter. Renaming or reordering a constant changes what is stored for a given pick.
     */
    enum class SortEnum{
        _display_name,
        date_modified,
        _size,
        duration
    }


    /**
     * Runs on every resume, so the layout is reapplied each time. It copies the existing window
     * attributes and then overrides only the size, making the dialog as wide as the window minus
     * the 32 px inset on each side, and as tall as its content.
     */
    override fun onResume() {
        val wmlp = WindowManager.LayoutParams()
        // Transparent background with a 32px inset around the dialog
        val colorDrawable = ColorDrawable(Color.TRANSPARENT)
        val inset = InsetDrawable(colorDrawable, 32)
        dialog?.window?.setBackgroundDrawable(inset)
        wmlp.copyFrom(dialog?.window?.attributes)
        wmlp.width = WindowManager.LayoutParams.MATCH_PARENT
        wmlp.height = WindowManager.LayoutParams.WRAP_CONTENT

        dialog?.window?.attributes = wmlp

        super.onResume()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // With this set, back presses and outside touches do not close the dialog, so it closes
        // only through Apply or Cancel. Both of these notify the listener.
        isCancelable = false
        binding = FragmentVideoSettingsBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        prefUtil = PrefUtil(requireContext())

        // prefUtil must be assigned before initDefaultValues and updateSelectedViews, because both
        // read from it.
        setClickListener()
        initDefaultValues()
        setAdapters()
        updateSelectedViews()
    }

    private fun setClickListener() {
        binding.apply {
            // Preferences are written before onApply is called, so the listener is notified only
            // after applyChanges has run.
            btnApply.setOnClickListener {
                applyChanges()
                listener?.onApply()
                dismiss()
            }

            // The folder, videos, grid and linear toggles change only the in-memory flag and the
            // highlight colours. A later Cancel leaves the stored preferences untouched.
            layoutFolder.setOnClickListener {
                isFolder = true
                changeIconColor(requireContext(), imgFolder, R.color.colorPrimary)
                changeTextColor(requireContext(), textFolder, R.color.colorPrimary)
                changeIconColor(requireContext(), imgVideos, R.color.lightGray)
                changeTextColor(requireContext(), textVideos, R.color.colorDisabled)
            }

            layoutVideos.setOnClickListener {
                isFolder = false
                changeIconColor(requireContext(), imgVideos, R.color.colorPrimary)
                changeTextColor(requireContext(), textVideos, R.color.colorPrimary)
                changeIconColor(requireContext(), imgFolder, R.color.lightGray)
                changeTextColor(requireContext(), textFolder, R.color.colorDisabled)
            }

            layoutGrid.setOnClickListener {
                isLinear = false
                changeIconColor(requireContext(), imgGrid, R.color.colorPrimary)
                changeTextColor(requireContext(), textGrid, R.color.colorPrimary)
                changeIconColor(requireContext(), imgGridOff, R.color.lightGray)
                changeTextColor(requireContext(), textLinear, R.color.colorDisabled)
            }

            layoutLinear.setOnClickListener {
                isLinear = true
                changeIconColor(requireContext(), imgGridOff, R.color.colorPrimary)
                changeTextColor(requireContext(), textLinear, R.color.colorPrimary)
                changeIconColor(requireContext(), imgGrid, R.color.lightGray)
                changeTextColor(requireContext(), textGrid, R.color.colorDisabled)
            }

            btnCancel.setOnClickListener {
                listener?.onDismiss()
                dismiss()
            }
        }
    }

    private fun applyChanges() {
        prefUtil.apply {
            setBool(IS_FOLDER_VIEW, isFolder)
            setBool(IS_LINEAR_LAYOUT, isLinear)
            // Both the constant name and the raw position are stored, so they always describe the
            // same sort.
            setString(SORT_TYPE, SortEnum.values()[selectedSortPos].name)
            setInt(SELECTED_SORT_INDEX, selectedSortPos)
            setBool(SHOW_THUMBNAIL, showThumbnail)
            setBool(SHOW_LENGTH, showLength)
            setBool(SHOW_EXTENSION, showExtension)
            setBool(SHOW_RESOLUTION, showResolution)
            setBool(SHOW_SIZE, showSize)
            setBool(SHOW_DATE, showDate)
        }
    }

    /**
     * Only these two flags are loaded from preferences; the sort position and the show flags keep
     * their field defaults.
     */
    private fun initDefaultValues() {
        isFolder = prefUtil.getBool(IS_FOLDER_VIEW)
        isLinear = prefUtil.getBool(IS_LINEAR_LAYOUT)
    }

    /**
     * Reads preferences again rather than the fields. This gives the same result here because
     * initDefaultValues has just loaded them.
     */
    private fun updateSelectedViews(){
        if (prefUtil.getBool(IS_FOLDER_VIEW)){
            changeIconColor(requireContext(), binding.imgFolder, R.color.colorPrimary)
            changeTextColor(requireContext(), binding.textFolder, R.color.colorPrimary)
            changeIconColor(requireContext(), binding.imgVideos, R.color.lightGray)
            changeTextColor(requireContext(), binding.textVideos, R.color.colorDisabled)
        }else{
            changeIconColor(requireContext(), binding.imgVideos, R.color.colorPrimary)
            changeTextColor(requireContext(), binding.textVideos, R.color.colorPrimary)
            changeIconColor(requireContext(), binding.imgFolder, R.color.lightGray)
            changeTextColor(requireContext(), binding.textFolder, R.color.colorDisabled)
        }
        if (prefUtil.getBool(IS_LINEAR_LAYOUT)){
            changeIconColor(requireContext(), binding.imgGridOff, R.color.colorPrimary)
            changeTextColor(requireContext(), binding.textLinear, R.color.colorPrimary)
            changeIconColor(requireContext(), binding.imgGrid, R.color.lightGray)
            changeTextColor(requireContext(), binding.textGrid, R.color.colorDisabled)
        }else{
            changeIconColor(requireContext(), binding.imgGrid, R.color.colorPrimary)
            changeTextColor(requireContext(), binding.textGrid, R.color.colorPrimary)
            changeIconColor(requireContext(), binding.imgGridOff, R.color.lightGray)
            changeTextColor(requireContext(), binding.textLinear, R.color.colorDisabled)
        }
    }

    private fun setAdapters() {
        // The callback receives the tapped item's position, and the list is shown in four columns.
        SortAdapter(getSortList(requireActivity())) {
            selectedSortPos = it
        }.let {
            binding.recSortBy.layoutManager = GridLayoutManager(context, 4)
            binding.recSortBy.adapter = it
        }

        // Field names are matched after lowercasing with the default locale. An item whose
        // lowercased text matches none of the six names changes nothing, and the list is shown in
        // three columns.
        FieldsAdapter(getFieldsList(requireActivity())) { str, isChecked ->
            when (str.lowercase(Locale.getDefault())) {
                "thumbnail" -> showThumbnail = isChecked
                "length" -> showLength = isChecked
                "extension" -> showExtension = isChecked
                "resolution" -> showResolution = isChecked
                "size" -> showSize = isChecked
                "date" -> showDate = isChecked
            }
        }.let {
            binding.recFields.layoutManager = GridLayoutManager(context, 3)
            binding.recFields.adapter = it
        }
    }

    /**
     * Has the same effect as assigning listener directly. Call it before the user can tap Apply or
     * Cancel, or the callback is skipped.
     */
    fun setListeners(fragmentDismissListener: MainActivity.FragmentDismissListener) {
        this.listener = fragmentDismissListener
    }

}
