/*
 * Shows a popup menu for one video inside a playlist, with a single remove action confirmed by an
 * alert dialog. The video comes in as a parcelable argument from newInstance, and its title fills
 * both the header and the confirmation message. Confirming changes no storage here: it only calls
 * the callback held in the companion, which leaves removal to the caller, then closes both
 * dialogs. onResume sizes the window the same way as the playlist menu, at full width with a
 * transparent inset background.
 */
package com.example.videoplayer.fragment

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.example.videoplayer.R
import com.example.videoplayer.content.Video
import com.example.videoplayer.databinding.FragmentPlaylistVideoMenuBinding
import com.example.videoplayer.dialog.MaterialAlertDialog

/**
 * Key under which newInstance stores the video and onCreate reads it back.
 */
private const val KEY_PLAYLIST_VIDEO_ITEM = "key_playlist_video_item"

class PlaylistVideoMenuFragment: DialogFragment() {
    lateinit var binding: FragmentPlaylistVideoMenuBinding
    private var video: Video? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The !! fails if the argument is missing, so this fragment should only be built
            // through newInstance.
            video = it.getParcelable<Video>(KEY_PLAYLIST_VIDEO_ITEM)!!
        }
        // The click listener, held in the companion, belongs to the screen that showed this menu.
        // Restored after that screen was recreated, the menu has no listener for the new one, so it
        // closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPlaylistVideoMenuBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.textName.text = video?.videotitle
        binding.layoutDelete.setOnClickListener {
            showDeleteDialog()
        }
    }
    private fun showDeleteDialog() {
        val deleteDialog = MaterialAlertDialog(requireActivity())
        deleteDialog.setTitle(requireActivity().getString(R.string.str_remove))
        deleteDialog.setMessage(requireActivity().getString(R.string.delete_message_playlist_video) + " \n "+video?.videotitle)
        // Cancelling closes the confirmation and this menu together.
        deleteDialog.setNegativeClick(requireActivity().getString(R.string.cancel), object : MaterialAlertDialog.NegativeClickListener{
            override fun onClick(dialog: Dialog?) {
                deleteDialog.dismiss()
                dismiss()
            }
        })
        deleteDialog.setPositiveClick(requireActivity().getString(R.string.delete), object : MaterialAlertDialog.PositiveClickListener{
            override fun onClick(dialog: Dialog?) {
                // The callback takes no arguments, so the caller must already know which video
                // this menu was opened for when it created the menu.
                mClickListener()
                deleteDialog.dismiss()
                dismiss()
            }
        })
        deleteDialog.show()
    }

    override fun onResume() {
        val params = WindowManager.LayoutParams()
        val colorDrawable = ColorDrawable(Color.TRANSPARENT)
        // A transparent inset of 32 pixels on every side leaves a margin around the full-width
        // window.
        val inset = InsetDrawable(colorDrawable, 32)
        dialog?.window?.setBackgroundDrawable(inset)
        params.copyFrom(dialog?.window?.attributes)
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = params
        super.onResume()
    }

    companion object {
        /**
         * Shared across all instances, so the latest newInstance call decides which callback a
         * confirmation runs.
         */
        lateinit var mClickListener: () -> Unit

        @JvmStatic
        fun newInstance(video: Video, clickListener: () -> Unit) =
            PlaylistVideoMenuFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_PLAYLIST_VIDEO_ITEM, video)
                }
                mClickListener = clickListener
            }
    }
}
