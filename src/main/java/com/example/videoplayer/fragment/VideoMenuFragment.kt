/*
 * Shows an action menu for one video (delete, share, rename, properties, lock or unlock) and
 * reports each finished action through a listener that newInstance stores in the companion. On
 * Android 11 (API 30) and above, unlocked videos first need the user's consent through a
 * MediaStore write or delete request. Its result arrives in onActivityResult under reqCodeRename,
 * reqCodeDelete or reqCodeLock, which opens the matching dialog or reports the deletion. Locked
 * videos, and older versions, go straight to confirmation dialogs. File work runs on a new
 * single-thread executor, and the results are posted back to the main looper before the listener
 * is called and the menu closes.
 */
package com.example.videoplayer.fragment

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.database.Cursor
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.InsetDrawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.documentfile.provider.DocumentFile
import androidx.fragment.app.DialogFragment
import com.example.videoplayer.R
import com.example.videoplayer.activities.PasswordActivity
import com.example.videoplayer.content.Video
import com.example.videoplayer.databinding.FragmentVideoMenuBinding
import com.example.videoplayer.dialog.MaterialAlertDialog
import com.example.videoplayer.dialog.MaterialProgressDialog
import com.example.videoplayer.dialog.MaterialRenameDialog
import com.example.videoplayer.ext.isValidName
import com.example.videoplayer.ext.toast
import com.example.videoplayer.fragment.FolderBrowserFragment.ClickVideoMenu
import com.example.videoplayer.utils.FileUtils
import com.example.videoplayer.utils.PrefUtil
import com.example.videoplayer.utils.STR_PASSWORD
import com.example.videoplayer.utils.Utils
import java.io.File
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * Arguments key under which newInstance stores the Video Parcelable and onCreate reads it back.
 */
private const val KEY_VIDEO_OBJECT = "key_video_object"

class VideoMenuFragment : DialogFragment() {

    private lateinit var binding: FragmentVideoMenuBinding
    /**
     * Filled from the arguments in onCreate. The click handlers below dereference it with !!.
     */
    private var video: Video? = null
    /**
     * Launched only when locking while no password is stored. RESULT_OK means a password has just
     * been set, so locking continues. Any other result shows a toast and closes the menu. It is
     * registered as a property initializer, so registration happens before the fragment is
     * created, as the Activity Result API requires.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                lockClick()
            } else {
                requireContext().toast(getString(R.string.password_unset))
                dismiss()
            }
        }
    /**
     * Full new file name with its extension. The rename dialog builds it before any rename uses
     * it.
     */
    var renameText = "Sample Video"
    /**
     * Path of the video being deleted, set by both delete paths and logged in onActivityResult.
     */
    var absoluteFile: File? = null
    /**
     * Lazy, so requireActivity is called only when the first lock or unlock shows progress, by
     * which time the fragment is attached.
     */
    val progressDialog: MaterialProgressDialog by lazy {
        MaterialProgressDialog(requireActivity())
    }

    /**
     * Request codes that tell the three consent requests apart in onActivityResult. They must stay
     * distinct.
     */
    var reqCodeRename = 1
    var reqCodeDelete = 2
    var reqCodeLock = 3

    companion object {
        /**
         * Static, so each newInstance call overwrites it and every open menu reports to the most
         * recent caller.
         */
        lateinit var mClickListener: ((Video, ClickVideoMenu) -> Unit)
        fun newInstance(
            video: Video,
            clickListener: (Video, ClickVideoMenu) -> Unit
        ): VideoMenuFragment {
            val args = Bundle()
            val fragment = VideoMenuFragment()
            args.putParcelable(KEY_VIDEO_OBJECT, video)
            fragment.arguments = args
            mClickListener = clickListener
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            video = getParcelable(KEY_VIDEO_OBJECT)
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
        binding = FragmentVideoMenuBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The label follows the current lock state. A null video shows the lock label.
        binding.textLock.text =
            getString(if (video?.isLocked == true) R.string.unlock else R.string.lock)
        binding.textFileName.text = video?.videotitle

        binding.layoutDelete.setOnClickListener {
            // On API 30+, an unlocked video is deleted through a system delete request. A locked
            // video, or any video on an older version, gets the in-app confirmation dialog. A null
            // video fails the isLocked == false test and also goes to the dialog.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R &&
                video?.isLocked == false
            ) {
                deleteSDK30Above()
            } else {
                showDeleteDialog()
            }
        }
        binding.layoutShare.setOnClickListener {
            FileUtils.shareVideo(video!!, requireContext())
        }
        binding.layoutRename.setOnClickListener {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R &&
                video?.isLocked == false
            ) {
                // Asks for write access first. On RESULT_OK, onActivityResult opens the rename
                // dialog.
                requestEditPermission(
                    requireContext(),
                    arrayListOf(video?.uri!!),
                    reqCodeRename
                )
            } else {
                showRenameDialog()
            }
        }
        binding.layoutProperties.setOnClickListener {
            // The listener handles showing the properties, and the menu closes right away.
            mClickListener.invoke(video!!, ClickVideoMenu.ClickProperties)
            dismiss()
        }
        binding.layoutLock.setOnClickListener {
            // Locking requires a stored password. When none exists, PasswordActivity is opened in
            // setting mode and resultLauncher continues to lockClick afterwards.
            if (video?.isLocked == false) {
                val prefUtil = PrefUtil(requireContext())
                val password = prefUtil.getString(STR_PASSWORD)
                if (password.isNullOrEmpty()) {
                    val intent = Intent(requireActivity(), PasswordActivity::class.java)
                    intent.putExtra("is_setting_password", true)
                    resultLauncher.launch(intent)
                } else {
                    lockClick()
                }
            } else {
                showUnlockDialog()
            }
        }
        binding.btnClose.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Recycle-bin copy target. saveFile assigns it on a background thread, and onActivityResult
     * deletes it when the user denies the deletion.
     */
    var dst: File? = null

    // Copies the file into the app's recycle bin before it is deleted
    private fun saveFile(videoFile: File) {
        try {
            // The copy runs asynchronously, so the caller goes on before it finishes. The try
            // block only covers starting the task, not errors thrown inside it.
            val executor: Executor = Executors.newSingleThreadExecutor()
            executor.execute {
                val folderOutput =
                    File(
                        requireActivity().filesDir.toString() + File.separator + "/Video Player/.RecycleBin"
                    )
                // A current-millisecond prefix keeps repeated deletes of the same name apart, e.g.
                // 1700000000000_clip.mp4.
                dst =
                    File(folderOutput, System.currentTimeMillis().toString() + "_" + videoFile.name)
                Utils.saveFile(requireContext(), requireActivity(), videoFile, dst!!)
            }
        } catch (e: Exception) {
            Log.e("TESTTAG", e.message.toString())
        }
    }

    /**
     * Asks for confirmation, then runs FileUtils.unlockFile off the main thread behind a progress
     * dialog that cannot be cancelled.
     */
    private fun showUnlockDialog() {
        val dialog = MaterialAlertDialog(requireActivity())
        dialog.setTitle(requireActivity().getString(R.string.unlock_title))
        dialog.setMessage("${video?.videodisplayName}\n${requireActivity().getString(R.string.unlock_desc)}")
        dialog.setNegativeClick(requireActivity().getString(R.string.cancel),
            object : MaterialAlertDialog.NegativeClickListener {
                override fun onClick(dialog1: Dialog?) {
                    dialog.dismiss()
                    dismiss()
                }
            })
        dialog.setPositiveClick(requireActivity().getString(R.string.unlock),
            object : MaterialAlertDialog.PositiveClickListener {
                override fun onClick(dialog1: Dialog?) {
                    progressDialog.setMessage(getString(R.string.please_wait))
                    progressDialog.setTitle(getString(R.string.unlocking))
                    progressDialog.setCancelable(false)
                    progressDialog.show()
                    var isMoved = false
                    val executor: Executor = Executors.newSingleThreadExecutor()
                    val handler = Handler(Looper.getMainLooper())
                    executor.execute {
                        isMoved =
                            FileUtils.unlockFile(requireContext(), video!!)
                        // Back on the main thread, a toast reports the outcome. The listener is
                        // called on success and on failure alike, then the progress dialog, the
                        // confirmation dialog and the menu all close.
                        handler.post {
                            if (isMoved) {
                                requireContext().toast(
                                    getString(R.string.unlocked)
                                )
                            } else {
                                requireContext().toast(
                                    getString(R.string.unknown_error)
                                )
                            }
                            mClickListener.invoke(video!!, ClickVideoMenu.ClickLock)
                            progressDialog.dismiss()
                            dialog.dismiss()
                            dismiss()
                        }
                    }
                }
            })
        dialog.show()
    }

    /**
     * On API 30+, the reqCodeLock result decides whether showLockDialog opens. Older versions open
     * it directly.
     */
    private fun lockClick() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            requestEditPermission(
                requireContext(),
                arrayListOf(video?.uri!!),
                reqCodeLock
            )
        } else {
            showLockDialog()
        }
    }

    /**
     * Starts the recycle-bin copy, then shows the system delete dialog while the copy is still
     * running. The user's answer is handled under reqCodeDelete in onActivityResult.
     */
    private fun deleteSDK30Above() {
        if (video?.isLocked == false) {
            absoluteFile = video?.path?.let { File(it).absoluteFile }
            if (absoluteFile != null) {
                saveFile(absoluteFile!!)
                Log.e("TESTTAG", "DATA $absoluteFile")
            }
            val deleteRequest = MediaStore.createDeleteRequest(
                requireActivity().contentResolver, arrayListOf(video?.uri!!)
            )
            // With fill-in intent null and flags and options zero, the result returns to this
            // fragment's onActivityResult.
            startIntentSenderForResult(
                deleteRequest.intentSender,
                reqCodeDelete,
                null,
                0,
                0,
                0,
                null
            )
        } else {
            val file = File(video?.path!!)
            file.delete()
        }
    }

    /**
     * Confirmation path used for locked videos and for versions below API 30.
     */
    private fun showDeleteDialog() {
        val dialog = MaterialAlertDialog(requireActivity())
        dialog.setTitle(requireActivity().getString(R.string.delete_video))
        dialog.setMessage("${requireActivity().getString(R.string.delete_to_recyle)} \n ${video?.videodisplayName}")
        dialog.setNegativeClick(requireActivity().getString(R.string.cancel),
            object : MaterialAlertDialog.NegativeClickListener {
                override fun onClick(dialog1: Dialog?) {
                    dialog.dismiss()
                    dismiss()
                }
            })
        dialog.setPositiveClick(requireActivity().getString(R.string.delete),
            object : MaterialAlertDialog.PositiveClickListener {
                override fun onClick(dialog1: Dialog?) {
                    val executor: Executor = Executors.newSingleThreadExecutor()
                    val handler = Handler(Looper.getMainLooper())
                    // In the background, the file is copied to the recycle bin and then deleted.
                    // Once deletion finishes, ClickDelete is reported on the main thread and the
                    // dialogs close.
                    executor.execute {
                        absoluteFile = video?.path?.let { File(it).absoluteFile }
                        if (absoluteFile != null) {
                            saveFile(absoluteFile!!)
                        }
                        Log.e("TESTTAG", "DATA $absoluteFile")
                        deleteSDK30Below()
                        handler.post {
                            mClickListener.invoke(video!!, ClickVideoMenu.ClickDelete)
                            dialog.dismiss()
                            dismiss()
                        }
                    }
                }
            })
        dialog.show()
    }

    /**
     * Mirrors showUnlockDialog, running FileUtils.lockFile instead.
     */
    private fun showLockDialog() {
        val dialog = MaterialAlertDialog(requireActivity())
        dialog.setTitle(requireActivity().getString(R.string.lock_title))
        dialog.setMessage(
            "${video?.videodisplayName}" +
                    "\n" + requireActivity().getString(R.string.lock_desc)
        )
        dialog.setNegativeClick(requireActivity().getString(R.string.cancel),
            object : MaterialAlertDialog.NegativeClickListener {
                override fun onClick(dialog1: Dialog?) {
                    dialog.dismiss()
                    dismiss()
                }
            })
        dialog.setPositiveClick(requireActivity().getString(R.string.lock),
            object : MaterialAlertDialog.PositiveClickListener {
                override fun onClick(dialog1: Dialog?) {
                    progressDialog.setMessage(getString(R.string.please_wait))
                    progressDialog.setTitle(getString(R.string.lock))
                    progressDialog.setCancelable(false)
                    progressDialog.show()
                    var isMoved = false
                    val executor: Executor = Executors.newSingleThreadExecutor()
                    val handler = Handler(Looper.getMainLooper())
                    executor.execute {
                        isMoved = FileUtils.lockFile(requireContext(), video!!)
                        handler.post {
                            if (isMoved) {
                                requireContext().toast(getString(R.string.locked))
                            } else {
                                requireContext().toast(getString(R.string.unknown_error))
                            }
                            mClickListener.invoke(video!!, ClickVideoMenu.ClickLock)
                            dialog.dismiss()
                            progressDialog.dismiss()
                            dismiss()
                        }
                    }
                }
            })

        dialog.show()
    }

    /**
     * An unlocked video is removed through the content resolver by its URI, and a null URI returns
     * without deleting anything. A locked video is deleted directly by its path.
     */
    private fun deleteSDK30Below() {
        if (video?.isLocked == false) {
            requireActivity().contentResolver.delete(video?.uri ?: return, null, null)
        } else {
            val file = File(video?.path!!)
            file.delete()
        }
    }

    /**
     * The field is prefilled with the title without its last extension, e.g. "My Clip.mp4" becomes
     * "My Clip".
     */
    private fun showRenameDialog() {
        val dialog = MaterialRenameDialog(requireActivity())
        dialog.setTitle(getString(R.string.rename))
        dialog.setMessage(video?.videotitle!!.substringBeforeLast(".").trim())
        dialog.setNegativeClick(getString(R.string.cancel),
            object : MaterialRenameDialog.NegativeClickListener {
                override fun onClick(dialog1: Dialog?) {
                    dialog.dismiss()
                    dismiss()
                }
            })
        dialog.setPositiveClick(getString(R.string.rename),
            object : MaterialRenameDialog.PositiveClickListener {
                override fun onClick(dialog1: Dialog?, text: String?) {
                    // An invalid name returns early, so the dialog stays open for another try.
                    if (!isValidName(text!!)) {
                        Toast.makeText(
                            requireContext(),
                            requireActivity().getString(R.string.invalid_name),
                            Toast.LENGTH_SHORT
                        ).show()
                        return
                    }
                    // The original extension is appended again: "Trip" with title "My Clip.mp4"
                    // gives "Trip.mp4". If the title has no dot, the extension is empty and the
                    // result is "Trip.".
                    renameText = text + "." + video?.videotitle!!.substringAfterLast(".", "")
                    val executor: Executor = Executors.newSingleThreadExecutor()
                    val handler = Handler(Looper.getMainLooper())
                    executor.execute {
                        // For an unlocked video, the real path is looked up through MediaStore
                        // from its URI. For a locked video, the stored path is used.
                        if (video?.isLocked == false) {
                            renameFile(
                                requireContext(),
                                getPathFromUri(video?.uri!!),
                                renameText
                            )
                        } else {
                            renameFile(requireContext(), video?.path!!, renameText)
                        }
                        handler.post {
                            mClickListener.invoke(video!!, ClickVideoMenu.ClickRename)
                            dialog.dismiss()
                            dismiss()
                        }
                    }
                }
            })
        dialog.show()
    }

    /**
     * Reads the DATA column of the first row matching the URI. The finally block closes the cursor
     * even when the query, the column lookup or the read throws.
     */
    fun getPathFromUri(contentUri: Uri?): String {
        var cursor: Cursor? =  null
        try {
            val proj = arrayOf(MediaStore.Video.Media.DATA)
            cursor = requireContext().contentResolver.query(contentUri!!, proj, null, null, null)
            val columnIndex: Int = cursor!!.getColumnIndexOrThrow(MediaStore.Video.Media.DATA)
            cursor.moveToFirst()
            return cursor.getString(columnIndex)
        } finally {
            cursor?.close()
        }
    }

    /**
     * Shows the system write-consent dialog for the given URIs, and the answer arrives in
     * onActivityResult under requestCode. If sending fails, the error is only printed, so no
     * follow-up dialog opens.
     */
    private fun requestEditPermission(context: Context, uris: List<Uri>, requestCode: Int) {
        val editPendingIntent = MediaStore.createWriteRequest(context.contentResolver, uris)
        try {
            startIntentSenderForResult(
                editPendingIntent.intentSender, requestCode, null, 0, 0,
                0, null
            )
        } catch (e: IntentSender.SendIntentException) {
            e.printStackTrace()
        }
    }

    /**
     * The target keeps the source directory: the path up to its last '/' plus the new name, e.g.
     * /x/Movies/a.mp4 renamed to b.mp4 gives /x/Movies/b.mp4.
     */
    fun renameFile(context: Context, filePath: String, newFileName: String) {
        val from = File(filePath)
        val to = File(
            from.path.substring(
                0,
                from.path.lastIndexOf('/')
            )
                    + File.separator + newFileName
        )

        // The in-memory Video takes the new name and path before any rename is attempted, so the
        // listener sees these values whether or not the rename succeeds.
        video?.videotitle = newFileName
        video?.videodisplayName = newFileName
        video?.path = to.path

        // On API 29+, a DocumentFile rename is tried first. If it succeeds, the method returns
        // without the media scan below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val documentFile: DocumentFile = DocumentFile.fromFile(from)
            if (documentFile.renameTo(to.absolutePath)) return
        }
        // Fallback rename through java.io.File. Only on success is the media scanner told about
        // the new path and the modification time set to now.
        if (rename(from, to)) {
            MediaScannerConnection.scanFile(
                context, arrayOf(to.path), null, null
            )

            to.setLastModified(System.currentTimeMillis())
        }
    }

    private fun rename(from: File, to: File): Boolean {
        // Short-circuit evaluation means renameTo is attempted only when the parent directory and
        // the source file both exist.
        return from.parentFile.exists() && from.exists() && from.renameTo(to)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            reqCodeRename -> {
                if (resultCode == Activity.RESULT_OK) {
                    showRenameDialog()
                }
            }
            // When the deletion is granted, the listener and a toast report it. When it is denied,
            // the video stays, so its recycle-bin copy is removed. The menu closes in both cases.
            reqCodeDelete -> {
                if (resultCode == Activity.RESULT_OK) {
                    mClickListener.invoke(video!!, ClickVideoMenu.ClickDelete)
                    requireContext().toast(getString(R.string.deleted))
                } else {
                    dst?.delete()
                    Log.e("TESTTAG", "FILE ${absoluteFile?.name}")
                    requireContext().toast(getString(R.string.denied))
                }
                dismiss()
            }
            // When write access is granted, the lock confirmation opens. When it is denied, the
            // menu closes with a toast.
            reqCodeLock -> {
                if (resultCode == Activity.RESULT_OK) {
                    showLockDialog()
                } else {
                    requireContext().toast(getString(R.string.denied))
                    dismiss()
                }
            }
        }
    }

    override fun onResume() {
        // Gives the dialog a transparent background inset by 32 pixels on every side, full width
        // and content height. The window attributes are changed before super.onResume.
        val params: WindowManager.LayoutParams = WindowManager.LayoutParams()
        val colorDrawable = ColorDrawable(Color.TRANSPARENT)
        val insetDrawable = InsetDrawable(colorDrawable, 32)
        dialog?.window?.setBackgroundDrawable(insetDrawable)
        params.copyFrom(dialog?.window?.attributes)
        params.width = ViewGroup.LayoutParams.MATCH_PARENT
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = params
        super.onResume()
    }
}
