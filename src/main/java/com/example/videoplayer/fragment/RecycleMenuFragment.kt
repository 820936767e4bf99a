/*
 * Shows a dialog menu for one recycled video, read from the fragment arguments, that lets the user
 * delete the video for good or restore it to the public Downloads folder. Each choice opens a
 * confirmation dialog. Confirming does the file work on a single-thread executor, then posts back
 * to the main thread to call the listener and close both dialogs. The listener sits in the
 * companion object and is set only by newInstance, so an instance built any other way has no
 * listener to call. onResume widens the dialog window every time the fragment resumes.
 */
package com.example.videoplayer.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.example.videoplayer.R
import com.example.videoplayer.content.CustomKeyModel
import com.example.videoplayer.databinding.FragmentRecycleMenuBinding
import com.example.videoplayer.dialog.MaterialAlertDialog
import com.example.videoplayer.ext.toast
import com.example.videoplayer.fragment.FolderBrowserFragment.ClickVideoMenu
import com.example.videoplayer.utils.Utils
import java.io.File
import java.util.ArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import android.app.Dialog

/**
 * Bundle key that newInstance writes the video under and onCreate reads it back from.
 */
private const val KEY_VIDEO_OBJECT = "key_video_object"

class RecycleMenuFragment : DialogFragment() {
    private lateinit var binding: FragmentRecycleMenuBinding
    /**
     * Filled in onCreate from the arguments; stays null when the fragment has no arguments.
     */
    private var video: CustomKeyModel? = null
    private var tempList: ArrayList<CustomKeyModel> = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            video = it.getParcelable(KEY_VIDEO_OBJECT)
        }
        // The click listener, held in the companion, belongs to the screen that showed this menu.
        // Restored after that screen was recreated, the menu has no listener for the new one, so it
        // closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The root is inflated without attaching to the container, because DialogFragment places
        // the returned view in its dialog itself.
        binding = FragmentRecycleMenuBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each action button opens its own confirmation dialog; only btnClose closes the menu
        // directly.
        binding.textFileName.text = video?.name
        binding.layoutDelete.setOnClickListener {
            showDeleteDialog()
        }
        binding.layoutRestore.setOnClickListener {
            showRestoreDialog()
        }
        binding.btnClose.setOnClickListener { dismiss() }
    }

    /**
     * Written on the worker thread by whichever confirm action runs, then used in that same task.
     */
    var absoluteFile: File? = null
    /**
     * Request code that onActivityResult checks before showing its result toast.
     */
    var reqCodeDelete = 2

    // Copies the file into the public Downloads/Video Player folder, and tells whether it did
    private fun saveFile(file: File): Boolean {
        try {
            // The target folder is built by adding "/Video Player" to the public Downloads path,
            // for example /storage/emulated/0/Download/Video Player.
            val appFolder = File(
                Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOWNLOADS
                ).toString() + "/Video Player"
            )
            // The restored file keeps the source file's name inside that folder.
            val restoredFile = File(appFolder, file.name)
            return Utils.saveFile(requireContext(), requireActivity(), file, restoredFile)
        } catch (e: Exception) {
            // Errors are logged and reported as false, so the background task still reaches its
            // main-thread callback.
            Log.e("TESTTAG", e.message.toString())
            return false
        }
    }

    private fun showDeleteDialog() {
        val deleteDialog = MaterialAlertDialog(requireActivity())
        deleteDialog.setTitle(requireActivity().getString(R.string.delete_video))
        // The video name goes on its own line under the prompt; Kotlin string concatenation writes
        // "null" if video is null.
        deleteDialog.setMessage(requireActivity().getString(R.string.delete_message) + " \n " + video?.name)
        // Cancel closes both the confirmation dialog and this menu.
        deleteDialog.setNegativeClick(requireActivity().getString(R.string.cancel), object :
            MaterialAlertDialog.NegativeClickListener {
            override fun onClick(dialog: Dialog?) {
                deleteDialog.dismiss()
                this@RecycleMenuFragment.dismiss()
            }
        })
        deleteDialog.setPositiveClick(requireActivity().getString(R.string.delete),
            object : MaterialAlertDialog.PositiveClickListener {
                override fun onClick(dialog: Dialog?) {
                    // Deleting is file I/O, so it runs off the main thread. The handler brings the
                    // listener call and the dismissals back to the main thread.
                    val executor: ExecutorService = Executors.newSingleThreadExecutor()
                    val handler = Handler(Looper.getMainLooper())
                    executor.execute {
                        // A permanent delete: the file is removed from the recycle bin and copied
                        // nowhere.
                        absoluteFile = File(video?.path).absoluteFile
                        absoluteFile?.delete()
                        handler.post {
                            // The listener receives ClickRecycle after the delete has run, so the
                            // owning screen can drop the item.
                            mClickListener.invoke(video!!, ClickVideoMenu.ClickRecycle)
                            deleteDialog.dismiss()
                            this@RecycleMenuFragment.dismiss()
                        }
                    }
                    // The task above still runs; the thread ends after it.
                    executor.shutdown()
                }
            })
        deleteDialog.show()
    }

    private fun showRestoreDialog() {
        val restoreDialog = MaterialAlertDialog(requireActivity())
        restoreDialog.setTitle(requireActivity().getString(R.string.restore_video))
        // Same layout as the delete prompt: the message first, then the video name on a new line.
        restoreDialog.setMessage(requireActivity().getString(R.string.restore_desc) + " \n " + video?.name)
        restoreDialog.setNegativeClick(requireActivity().getString(R.string.cancel), object :
            MaterialAlertDialog.NegativeClickListener {
            override fun onClick(dialog: Dialog?) {
                restoreDialog.dismiss()
                this@RecycleMenuFragment.dismiss()
            }
        })
        restoreDialog.setPositiveClick(requireActivity().getString(R.string.restore),
            object : MaterialAlertDialog.PositiveClickListener {
                override fun onClick(dialog: Dialog?) {

                    val executor: ExecutorService = Executors.newSingleThreadExecutor()
                    val handler = Handler(Looper.getMainLooper())
                    executor.execute {
                        // The file is copied to Downloads, and leaves the recycle bin only once
                        // the copy is whole; a failed copy keeps it there and says so.
                        absoluteFile = File(video?.path).absoluteFile
                        // Comparing with true turns a null result, which happens when absoluteFile
                        // is null, into false.
                        val restored = absoluteFile?.let { saveFile(it) } == true
                        if (restored) absoluteFile?.delete()
                        handler.post {
                            if (restored) {
                                mClickListener.invoke(video!!, ClickVideoMenu.ClickRestore)
                            } else {
                                // This toast runs inside the posted block, so it is shown from the
                                // main thread.
                                requireContext().toast(getString(R.string.unknown_error))
                            }
                            restoreDialog.dismiss()
                            this@RecycleMenuFragment.dismiss()
                        }
                    }
                    executor.shutdown()
                }
            })
        restoreDialog.show()
    }

    /**
     * Only reqCodeDelete is handled. RESULT_OK shows the deleted toast, and any other result code
     * shows the denied toast.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == reqCodeDelete) {
            if (resultCode == Activity.RESULT_OK) {
                requireContext().toast(getString(R.string.deleted))
            } else {
                requireContext().toast(getString(R.string.denied))
            }
        }
    }

    override fun onResume() {
        // Copying the current window attributes first means only width and height change here.
        val params: WindowManager.LayoutParams = WindowManager.LayoutParams()
        val colorDrawable = ColorDrawable(Color.TRANSPARENT)
        // The transparent background is inset 32 pixels on every side, so the full-width window
        // shows a margin around its content.
        val inset = InsetDrawable(colorDrawable, 32)
        dialog?.window?.setBackgroundDrawable(inset)
        params.copyFrom(dialog?.window?.attributes)
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = params
        // The window is resized before super.onResume, so each resume applies the full-width size
        // again.
        super.onResume()
    }

    companion object {
        @JvmStatic
        fun newInstance(video: CustomKeyModel, clickListener: (CustomKeyModel, ClickVideoMenu) -> Unit) =
            RecycleMenuFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_VIDEO_OBJECT, video)
                }
                mClickListener = clickListener
            }

        /**
         * The listener is held in the companion, so all instances share one, and each newInstance
         * call replaces it. Reading it before any newInstance call throws
         * UninitializedPropertyAccessException.
         */
        lateinit var mClickListener: (CustomKeyModel, ClickVideoMenu) -> Unit
    }
}
