package com.example.videoplayer.activities

import android.app.Activity
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.example.videoplayer.MainActivity
import com.example.videoplayer.R
import com.example.videoplayer.databinding.ActivityLauncherBinding
import com.example.videoplayer.ext.checkNecessaryPermission
import com.example.videoplayer.utils.InfoUtil
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import android.content.IntentSender

class LauncherActivity : AppCompatActivity() {

    private var appUpdateManager: AppUpdateManager? = null
    private val UPDATE_REQUEST_CODE = 101

    private var installStateUpdatedListener: InstallStateUpdatedListener? = null

    /**
     * Only RESULT_OK moves on to MainActivity. PermissionActivity sets no result: it opens
     * MainActivity itself, and this screen finishes as soon as it has launched it.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            startActivity(
                Intent(this, MainActivity::class.java)
            )
            finish()
        }
    }

    val binding by lazy {
        ActivityLauncherBinding.inflate(layoutInflater)
    }

    companion object {
        /**
         * Companion values are shared by every instance for the life of the process, so onCreate
         * resets isShowed on each launch.
         */
        var shouldNavigateThroughHandler = true
        var isShowed = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        isShowed = 0

        appUpdateManager = AppUpdateManagerFactory.create(this)
        checkForAppUpdate()
        // After 4 seconds the spinner is replaced by the get-started control, giving the update
        // check time to run first.
        Handler(Looper.getMainLooper()).postDelayed({
            binding.progressBar.visibility = View.GONE
            binding.complexViewGetStarted.visibility = View.VISIBLE
        }, 4000)
        binding.textGetStarted.setOnClickListener {
            launchNextActivity()
        }
        if (checkNecessaryPermission()) {
            checkIfExternallyPlayed()
        }

        val spannableString = SpannableString(getString(R.string.privacy_desc))
        val firstClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                InfoUtil(this@LauncherActivity).privacy()
            }
        }
        val secondClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                InfoUtil(this@LauncherActivity).privacy()
            }
        }
        spannableString.setSpan(
            firstClickableSpan,
            68, // Start index of first clickable text
            83, // End index of first clickable text
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The second link always covers the last 12 characters, whatever the string length is.
        spannableString.setSpan(
            secondClickableSpan,
            spannableString.length - 12,
            // End index of second clickable text
            spannableString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.privacy.text = spannableString
        binding.privacy.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * With permissions granted, this goes straight to MainActivity; otherwise the user is sent
     * through PermissionActivity first.
     */
    fun launchNextActivity() {
        if (checkNecessaryPermission()) {
            startActivity(
                Intent(this, MainActivity::class.java)
            )
            finish()
        } else {
            resultLauncher.launch(
                Intent(this, PermissionActivity::class.java)
            )
            finish()
        }
    }

    /**
     * Runs only when the activity was opened with a data URI, such as a video shared from another
     * app. It returns quietly when there is none, and any lookup failure is swallowed.
     */
    private fun checkIfExternallyPlayed() {
        var returnCursor: Cursor? = null
        try {
            val uri: Uri = intent.data ?: return
            val filePath = arrayOf(MediaStore.MediaColumns.DATA)
            returnCursor = contentResolver.query(uri, filePath, null, null, null)
            if (returnCursor?.moveToFirst() == true) {
                // If the column is missing, the index is -1 and getString throws, which the catch
                // absorbs.
                val columnIndex: Int = returnCursor.getColumnIndex(filePath[0])
                val pathVideo: String = returnCursor.getString(columnIndex)
                val intent = Intent(this, VideoActivity::class.java)
                intent.putExtra("video_path", pathVideo)
                intent.putExtra("current_pos", 0)
                startActivity(intent)
            }
        } catch (_: Exception) {
        } finally {
            // Closed on the failure path too.
            returnCursor?.close()
        }
    }

    private fun checkForAppUpdate() {
        // This replaces the manager created in onCreate with one bound to the application context.
        appUpdateManager = AppUpdateManagerFactory.create(applicationContext)
        val appUpdateInfoTask = appUpdateManager!!.appUpdateInfo

        // Defines a listener for any state updates, like 'InstallStatus' updates.
        installStateUpdatedListener = InstallStateUpdatedListener { installState ->
            if (installState.installStatus() == InstallStatus.DOWNLOADED) {
                // After the update is downloaded, show a notification
                // and request user confirmation to restart the app.
                popupSnackbarForCompleteUpdateAndUnregister()
            }
        }

        // Checks that the platform will allow the specified type of update.
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
                && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
            ) {
                // Register the listener
                appUpdateManager!!.registerListener(installStateUpdatedListener!!)
                // Start the flexible update
                startAppUpdateFlexible(appUpdateInfo)
            }
        }
    }

    private fun startAppUpdateFlexible(appUpdateInfo: AppUpdateInfo) {
        try {
            appUpdateManager!!.startUpdateFlowForResult(
                appUpdateInfo,
                AppUpdateType.FLEXIBLE,
                this,
                UPDATE_REQUEST_CODE
            )
        } catch (e: IntentSender.SendIntentException) {
            e.printStackTrace()
            // The flow never started, so the listener registered just before would wait for
            // nothing.
            unregisterInstallStateUpdListener()
        }
    }

    private fun popupSnackbarForCompleteUpdateAndUnregister() {
        // Show a notification or use a prompt here to ask the user
        // if they want to restart the app, since the download is complete.
        val rootView = findViewById<View>(android.R.id.content)
        // An indefinite Snackbar stays until the user taps restart or it is dismissed.
        val snackbar = Snackbar.make(
            rootView,
            getString(R.string.update_downloaded),
            Snackbar.LENGTH_INDEFINITE
        )
        snackbar.setAction(
            R.string.restart
        ) {
            // completeUpdate installs the downloaded update and restarts the app.
            appUpdateManager!!.completeUpdate()
        }

        // Apply custom colors
        snackbar.setActionTextColor(
            ContextCompat.getColor(
                this,
                R.color.purple_200
            )
        )

        snackbar.show()
        // Once the download is reported there is no further state to wait for.
        unregisterInstallStateUpdListener()
    }

    override fun onResume() {
        super.onResume()
        // Check if the update has been downloaded and show the snack bar.
        checkNewAppVersionState()
    }

    private fun checkNewAppVersionState() {
        appUpdateManager?.appUpdateInfo?.addOnSuccessListener { appUpdateInfo ->
            //FLEXIBLE:
            // If the update is downloaded but not installed,
            // notify the user to complete the update.
            if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                // This catches downloads that finished while the activity was in the background,
                // and shows the prompt again on every resume until installed.
                popupSnackbarForCompleteUpdateAndUnregister()
            }
        }
    }

    // Helper method to unregister the listener to avoid memory leaks
    private fun unregisterInstallStateUpdListener() {
        // This check makes repeated calls harmless, including from onDestroy after an earlier
        // unregister.
        if (appUpdateManager != null && installStateUpdatedListener != null) {
            appUpdateManager!!.unregisterListener(installStateUpdatedListener!!)
        }
    }

    override fun onDestroy() {
        // Just to be safe, unregister the listener here as well
        unregisterInstallStateUpdListener()
        super.onDestroy()
    }
}
