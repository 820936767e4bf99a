/*
 * Shows a video's properties in a dialog. newInstance puts the Video into the arguments, onCreate
 * reads it back, onViewCreated fills the bound views through updateUi, and onResume resizes the
 * dialog window. For a locked or absent video, the path fields show private text and the time and
 * format fields show not-applicable text.
 */
package com.example.videoplayer.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.example.videoplayer.R
import com.example.videoplayer.content.Video
import com.example.videoplayer.databinding.FragmentPropertiesBinding
import com.example.videoplayer.ext.Extension

/**
 * Argument key used by both newInstance and onCreate, so the two must agree.
 */
private const val KEY_VIDEO = "key_video"

class PropertiesFragment : DialogFragment() {

    /**
     * Assigned in onCreateView; reading it before then throws, because it is lateinit.
     */
    lateinit var binding: FragmentPropertiesBinding
    /**
     * Null until onCreate runs, and stays null if the arguments lack KEY_VIDEO.
     */
    private var video: Video? = null

    companion object {

        @JvmStatic
        fun newInstance(video: Video) =
            PropertiesFragment().apply {
                // Keeping the video in the arguments lets the fragment manager rebuild the dialog
                // with the same video after recreation.
                arguments = Bundle().apply {
                    putParcelable(KEY_VIDEO, video)
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            video = it.getParcelable(KEY_VIDEO)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentPropertiesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateUi()

        binding.btnOk.setOnClickListener {
            dismiss()
        }
    }

    private fun updateUi() {

        binding.textName.text = video?.videodisplayName
        // The elvis default makes a null video count as locked, so the private text is shown
        // instead of a null path.
        binding.tvFilePath.text = if (video?.isLocked ?: true) getString(R.string.str_private) else video?.path
        // Location is the path cut before its last slash. For example, "/storage/Movies/a.mp4"
        // gives "/storage/Movies".
        binding.tvLocation.text =
            if (video?.isLocked ?: true) getString(R.string.str_private) else video?.path?.substring(
                0,
                video?.path!!.lastIndexOf('/')
            )!!
        // Size is shown even for locked videos; this requires video to be non-null.
        binding.tvSize.text = Extension.formatLength(video!!.videosize, false)
        // dateModified is multiplied by 1000 so that DateFormat.format, which takes milliseconds,
        // reads it as seconds.
        binding.tvDate.text =
            if (video?.isLocked ?: true) getString(R.string.not_applicable) else DateFormat.format(
                "MM/dd/yy",
                video?.dateModified!! * 1000
            )
        binding.tvResolation.text =
            if (video?.isLocked ?: true) getString(R.string.not_applicable) else video?.resolution
        binding.tvLength.text =
            if (video?.isLocked ?: true) getString(R.string.not_applicable) else Extension.formatDuration(video?.duration?.toLong()!!)
        // Uses the same value and pattern as tvDate, so both rows show the same date.
        binding.tvModified.text =
            if (video?.isLocked ?: true) getString(R.string.not_applicable) else DateFormat.format(
                "MM/dd/yy",
                video?.dateModified!! * 1000
            )
        // Shows mimeType, not a file suffix, and ignores the locked state.
        binding.tvExtention.text = video?.mimeType!!
    }

    override fun onResume() {
        // Copies the current window attributes first, so only width and height change.
        val params = WindowManager.LayoutParams()
        val colorDrawable = ColorDrawable(Color.TRANSPARENT)
        // The 32-pixel transparent inset keeps a margin around the dialog, so the MATCH_PARENT
        // width does not touch the screen edges.
        val insetDrawable = InsetDrawable(colorDrawable, 32)
        dialog?.window?.setBackgroundDrawable(insetDrawable)
        params.copyFrom(dialog?.window?.attributes)
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = params
        super.onResume()
    }

}
