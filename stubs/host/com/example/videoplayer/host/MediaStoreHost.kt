/*
 * Stand-in for the parts of Android around MediaStore that Robolectric lacks: registering the
 * MediaStore provider stand-in on the "media" authority, scanning files as the system does, and the
 * system's confirmation screen for MediaStore.createWriteRequest / createDeleteRequest, answered
 * as a person would.
 */
package com.example.videoplayer.host

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboIntentSender
import java.io.File

object MediaStoreHost {

    /** Registers MediaStoreProvider on the "media" authority of the running application. */
    fun install(): MediaStoreProvider =
        Robolectric.setupContentProvider(MediaStoreProvider::class.java, MediaStore.AUTHORITY)

    /** Scans files into the MediaStore stand-in without going through the app; their uris. */
    fun scan(context: Context, vararg files: File): List<Uri?> =
        files.map { MediaScanner.scan(context, it.path) }

    /** Scans every file under a folder, as the system does for a folder of media. */
    fun scanTree(context: Context, folder: File): List<Uri?> =
        scan(context, *folder.walk().filter { it.isFile }.toList().toTypedArray())

    /**
     * Answers the confirmation the activity (or one of its fragments) last asked for with
     * startIntentSenderForResult. Granted, a delete request removes its items as Android does;
     * then the result, RESULT_OK or RESULT_CANCELED, goes back through onActivityResult.
     */
    @Suppress("DEPRECATION")
    fun answerConfirmation(activity: Activity, granted: Boolean) {
        val request = shadowOf(activity).lastIntentSenderRequest
        val intent = shadowOf((request.intentSender as RoboIntentSender).pendingIntent).savedIntent
        if (granted && intent.action == MediaStoreProvider.CREATE_DELETE_REQUEST_CALL) {
            val items = intent.clipData!!
            for (i in 0 until items.itemCount) activity.contentResolver.delete(items.getItemAt(i).uri, null, null)
        }
        shadowOf(activity).callOnActivityResult(
            request.requestCode, if (granted) Activity.RESULT_OK else Activity.RESULT_CANCELED, null
        )
    }
}
