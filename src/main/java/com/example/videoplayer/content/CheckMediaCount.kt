/*
 * Checks how much media and how many apps the device has, and stores the answers as boolean flags
 * on MainActivity instead of returning them. Each method runs one query (or one query per MIME
 * type) and compares the row count with a threshold, usually more than 3 or exactly 0. The methods
 * share no state, so they can run in any order, and callers read the flags afterwards.
 */
package com.example.videoplayer.content

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.database.Cursor
import android.provider.MediaStore
import android.util.Log

import com.example.videoplayer.MainActivity

import java.io.IOException

class CheckMediaCount(val context: Context) {

    fun loadPictures() {
        val uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.DATA, MediaStore.Images.Media.SIZE
        )
        val cursor = context.contentResolver.query(uri, projection, null, null, null)
        if (cursor != null) {
            // More than 3 images sets the flag and 3 or fewer clears it; a null cursor leaves the
            // flag unchanged.
            MainActivity.imageFiles = cursor.count > 3

            cursor.close()
        }

    }

    fun loadVideos() {

        val uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(
            MediaStore.Video.Media._ID,
            MediaStore.Video.Media.DISPLAY_NAME,
            MediaStore.Video.Media.DATA, MediaStore.Video.Media.SIZE
        )
        val cursor = context.contentResolver.query(uri, projection, null, null, null)
        if (cursor != null) {
            // True only when the video table is empty; a null cursor leaves the flag unchanged.
            MainActivity.noVideoFiles = cursor.count == 0
            cursor.close()
        }
    }


    fun loadMusic() {
        val uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
        val projection = arrayOf(
            MediaStore.Audio.Media._ID,
            MediaStore.Audio.Media.DISPLAY_NAME,
            MediaStore.Audio.Media.DATA, MediaStore.Audio.Media.SIZE
        )
        val cursor = context.contentResolver.query(uri, projection, null, null, null)
        if (cursor != null) {
            // Both flags come from one count: with 2 tracks, audioFiles is false (not above 3) and
            // noMusicFiles is false (not zero).
            MainActivity.audioFiles = cursor.count > 3
            MainActivity.noMusicFiles = cursor.count == 0
            cursor.close()
        }

    }


    @Throws(IOException::class)
    fun getDocsData() {
        val columns = arrayOf(
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.DATE_ADDED,
            MediaStore.Files.FileColumns.SIZE,
            MediaStore.Files.FileColumns.TITLE,
            MediaStore.Files.FileColumns.MEDIA_TYPE,
            MediaStore.Files.FileColumns.MIME_TYPE
        )
        val mimeTypes = arrayOf(
            "application/msword",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
            "application/vnd.ms-powerpoint",
            "application/vnd.openxmlformats-officedocument.presentationml.presentation",
            "application/vnd.ms-excel",
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
            "text/plain",
            "application/pdf"
        )
        // Cleared first so that a true result from an earlier call does not remain when no type
        // passes the threshold.
        MainActivity.docFiles = false
        lateinit var cursor: Cursor
        // Runs one query per MIME type, indices 0 to 7 for the eight entries; counts are not added
        // together, so 3 PDFs plus 3 text files leave docFiles false.
        for (i in 0..7) {
            // If the resolver returns a null cursor, the !! throws and the loop stops.
            cursor = context.contentResolver.query(
                MediaStore.Files.getContentUri("external"),
                columns,
                MediaStore.Files.FileColumns.MIME_TYPE + " IN " + "('" + mimeTypes[i] + "')", null,
                MediaStore.Files.FileColumns.DATE_ADDED
            )!!

            cursor.use {
                if (it.count > 3) {
                    MainActivity.docFiles = true
                    Log.e("TAG", "getDocsData: " + it.count)
                }
            }
        }
        cursor.close()
    }


    fun loadApps() {
        val pm = context.packageManager
        var count = 0
        val packages = pm.getInstalledApplications(
            PackageManager.GET_META_DATA or PackageManager.GET_SHARED_LIBRARY_FILES or PackageManager.GET_UNINSTALLED_PACKAGES
        )
        Log.d("TAG121", "loadApps: "+packages.size)
        for (packageInfo in packages) {
            try {
                // ApplicationInfo.FLAG_SYSTEM is bit 0, so masking and comparing with 1 skips
                // system apps; a null entry gives null, which is not 1, so it is counted.
                if (packageInfo?.flags?.and(ApplicationInfo.FLAG_SYSTEM) == 1) {
                    continue
                }
                count++
            } catch (e: PackageManager.NameNotFoundException) {
            }
        }
        // Set only when more than 3 non-system apps were counted.
        MainActivity.appFiles = count > 3
        Log.d("TAG121", "loadApps: "+count)
    }


}
