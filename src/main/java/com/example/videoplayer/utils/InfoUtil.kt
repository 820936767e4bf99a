package com.example.videoplayer.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.example.videoplayer.R

/**
 * Opens the privacy policy and the app's store page, and shares a link to the app, each through an
 * intent another app answers.
 */
class InfoUtil(private val activity: Activity) {

    fun privacy() {
        open(activity.getString(R.string.privacy_policy))
    }

    fun rateUs() {
        open("market://details?id=${activity.packageName}")
    }

    fun checkUpdate() {
        open("market://details?id=${activity.packageName}")
    }

    fun inviteFriends() {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(
            Intent.EXTRA_TEXT,
            "https://play.google.com/store/apps/details?id=${activity.packageName}"
        )
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share)))
    }

    private fun open(address: String) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(address)))
    }
}
