/*
 * Blocks entry to MainActivity until the media or storage read permissions are granted. Tapping
 * the switch does one of three things: it proceeds at once, asks for the runtime permissions, or
 * sends the user to the app's system settings page. The request callback and each later onResume
 * check again through checkNecessaryPermission. On denial they uncheck the switch and show a
 * toast. The count field records whether a request has been attempted, and back exits the whole
 * task.
 */
package com.example.videoplayer.activities

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import com.example.videoplayer.MainActivity
import com.example.videoplayer.R
import com.example.videoplayer.databinding.ActivityPermissionBinding
import com.example.videoplayer.ext.checkNecessaryPermission
import com.example.videoplayer.ext.toast

class PermissionActivity : AppCompatActivity() {
   /**
    * Lazy inflation defers creation until the first access in onCreate, when layoutInflater is
    * available.
    */
   val binding: ActivityPermissionBinding by lazy {
        ActivityPermissionBinding.inflate(layoutInflater)
    }
    /**
     * Starts at 1, and requestPermission increments it. onResume skips its check while the count
     * is still 1.
     */
    var count = 1

    private var loadDialog: Dialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.switchCompat.setOnClickListener {
            // Below API 23 these permissions are granted at install time, so the screen proceeds
            // directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (checkNecessaryPermission()) {
                    closeActivity()
                } else {
                    requestPermission()
                }
            } else {
                closeActivity()
            }
        }
    }

    private fun closeActivity() {
        // Calling finish removes this screen, so back from MainActivity does not return here.
        val intent = Intent(this@PermissionActivity, MainActivity::class.java)
        startActivity(intent)
        finish()
    }

    private fun loadDialog() {
        // The dialog cannot be dismissed by back or by an outside touch, and its window background
        // is transparent.
        loadDialog = Dialog(this@PermissionActivity, R.style.RelativeDialog).apply {
            setContentView(R.layout.layout_load_dialog)
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setCanceledOnTouchOutside(false)
            setCancelable(false)
        }
        // Avoids showing the dialog for an activity that is already closing.
        if (!isDestroyed && !isFinishing) {
            loadDialog!!.show()
        }

    }


    private fun requestPermission() {
        count++
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On API 33 and above, the granular media permissions are used. If no rationale is
            // pending for any of them, the app asks again. If any rationale is pending, the app
            // opens settings instead. When the user has chosen not to be asked again, the
            // rationale is also false, and the request returns denied at once.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(
                    this, Manifest.permission.READ_MEDIA_AUDIO
                ) && !ActivityCompat.shouldShowRequestPermissionRationale(
                    this, Manifest.permission.READ_MEDIA_IMAGES
                ) && !ActivityCompat.shouldShowRequestPermissionRationale(
                    this, Manifest.permission.READ_MEDIA_VIDEO
                )
            ) {
                // Request the permission
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(
                        Manifest.permission.READ_MEDIA_AUDIO,
                        Manifest.permission.READ_MEDIA_VIDEO,
                        Manifest.permission.READ_MEDIA_IMAGES
                    ),
                    1001
                )
            } else {
                openSettings()
            }
        } else {
            // Below API 33, the same rule applies to the two external storage permissions.
            if (!ActivityCompat.shouldShowRequestPermissionRationale(
                    this, Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) && !ActivityCompat.shouldShowRequestPermissionRationale(
                    this, Manifest.permission.READ_EXTERNAL_STORAGE
                )
            ) {
                // Request the permission

                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ),
                    1001
                )


            } else {
                openSettings()
            }

        }
    }


    private fun openSettings() {
        // The package URI points the settings screen at this app's own details page.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", packageName, null)
        }
        startActivity(intent)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        // Only the request code shared by both requestPermissions calls is handled.
        if (requestCode == 1001) {
            if (checkNecessaryPermission()) {
                closeActivity()
            } else {
                // Unchecking the switch lets the user tap it again to retry.
                binding.switchCompat.isChecked = false
                toast(getString(R.string.permission_denied))
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onResume() {
        super.onResume()

        // Only re-check once a permission request has been made
        if (count == 1) return
        // This also runs on return from the settings page. When the permissions are granted it
        // does nothing, so the user must tap the switch to move on.
        if (!checkNecessaryPermission()) {
            binding.switchCompat.isChecked = false
            toast(getString(R.string.permission_denied))
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Closes every activity in the task, so back leaves the app rather than returning to an
        // earlier screen.
        finishAffinity()
    }


}
