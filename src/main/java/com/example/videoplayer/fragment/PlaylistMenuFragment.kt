/*
 * Shows a popup menu for one playlist that offers rename and delete, and each action is confirmed
 * through a second dialog. The playlist arrives as a parcelable argument set by newInstance, and a
 * completion callback is kept in the companion object rather than on the instance. Rename checks
 * the new name with isValidName and against every stored playlist title before writing it through
 * PaperDB, and delete removes the playlist by id. After either change the callback runs and both
 * the inner dialog and this menu close, while onResume widens the window to full width with a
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
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import com.example.videoplayer.R
import com.example.videoplayer.data.PlaylistModel
import com.example.videoplayer.databinding.FragmentPlaylistMenuBinding
import com.example.videoplayer.dialog.MaterialAlertDialog
import com.example.videoplayer.dialog.MaterialRenameDialog
import com.example.videoplayer.ext.isValidName
import com.example.videoplayer.ext.toast
import com.example.videoplayer.utils.PaperDB

/**
 * Bundle key shared by newInstance, which writes the playlist, and onCreate, which reads it back.
 */
private const val KEY_PLAYLIST_ITEM = "key_playlist_item"

class PlaylistMenuFragment: DialogFragment() {
    lateinit var binding: FragmentPlaylistMenuBinding
    /**
     * Its title fills the header, and its id selects the record to rename or delete.
     */
    private var playlistModel: PlaylistModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The !! throws if the bundle lacks this key, so the fragment has to be built through
            // newInstance.
            playlistModel = it.getParcelable<PlaylistModel>(KEY_PLAYLIST_ITEM)!!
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
        binding = FragmentPlaylistMenuBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.textFileName.text = playlistModel?.title
        binding.layoutRename.setOnClickListener {
            showRenameDialog()
        }
        binding.layoutDelete.setOnClickListener {
            showDeleteDialog()
        }
    }

    private fun showRenameDialog() {
        val renameDialog = MaterialRenameDialog(requireActivity())
        renameDialog.setTitle(getString(R.string.rename))
        renameDialog.setMessage(playlistModel?.title!!)
        // Cancelling closes both the rename dialog and the menu beneath it.
        renameDialog.setNegativeClick(getString(R.string.cancel), object : MaterialRenameDialog.NegativeClickListener{
            override fun onClick(dialog: Dialog?) {
                renameDialog.dismiss()
                dismiss()
            }
        })
        renameDialog.setPositiveClick(getString(R.string.rename), object : MaterialRenameDialog.PositiveClickListener{
            override fun onClick(dialog: Dialog?, name: String?) {
                // An invalid name only shows a toast and leaves the rename dialog open for another
                // try.
                if (!isValidName(name!!)){
                    Toast.makeText(requireContext(), requireActivity().getString(R.string.invalid_name), Toast.LENGTH_SHORT).show()
                }else{
                   // The scan covers every stored playlist, including the one being renamed, so
                   // submitting the unchanged title is reported as already existing. The
                   // comparison is exact and case-sensitive, so "Mix" and "mix" count as different
                   // titles.
                   var isTitleTaken = false
                    for(model in PaperDB.getPlaylist()){
                        if (model.title == name){
                            isTitleTaken = true
                           requireContext().toast(getString(R.string.already_exists))
                            break
                        }
                    }
                    if (!isTitleTaken){
                        // Storage is updated before mClickListener runs, so a listener that
                        // reloads from PaperDB already sees the new title.
                        PaperDB.updatePlaylist(playlistModel?.id!!, name)
                        mClickListener()
                        renameDialog.dismiss()
                        dismiss()
                    }
                }
            }
        })
        renameDialog.show()
    }
    private fun showDeleteDialog() {
        val deleteDialog = MaterialAlertDialog(requireActivity())
        deleteDialog.setTitle(requireActivity().getString(R.string.delete_video))
        deleteDialog.setMessage(requireActivity().getString(R.string.delete_message_playlist) + " \n "+playlistModel?.title)
        deleteDialog.setNegativeClick(requireActivity().getString(R.string.cancel), object : MaterialAlertDialog.NegativeClickListener{
            override fun onClick(dialog: Dialog?) {
                deleteDialog.dismiss()
                dismiss()
            }
        })
        deleteDialog.setPositiveClick(requireActivity().getString(R.string.delete), object : MaterialAlertDialog.PositiveClickListener{
            override fun onClick(dialog: Dialog?) {
                // Deletion by id happens before the callback, so a screen that refreshes inside
                // mClickListener no longer finds the playlist.
                PaperDB.deletePlaylist(playlistModel?.id!!)
                mClickListener()
                deleteDialog.dismiss()
                dismiss()
            }
        })
        deleteDialog.show()
    }

    /**
     * The window is styled in onResume, where the dialog window exists. A transparent background
     * inset by 32 pixels on each side, combined with MATCH_PARENT width, gives a full-width card
     * with a margin and a height fitted to its content.
     */
    override fun onResume() {
        val params = WindowManager.LayoutParams()
        val colorDrawable = ColorDrawable(Color.TRANSPARENT)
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
         * This is static, so each newInstance call replaces the listener for every instance.
         * Confirming rename or delete before any newInstance call has assigned it throws
         * UninitializedPropertyAccessException.
         */
        lateinit var mClickListener: () -> Unit
        @JvmStatic
        fun newInstance(playlist: PlaylistModel, clickListener: () -> Unit) =
            PlaylistMenuFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_PLAYLIST_ITEM, playlist)
                }
                mClickListener = clickListener
            }
    }
}
