/*
 * Stand-in for Android's MediaStore provider (the "media" authority), which Robolectric does not
 * have. One SQLite table, files, holds every scanned file as MediaProvider's does, and the uris
 * read it as Android's do: external/video|audio|images/media[/id] (by media_type) and
 * external/file[/id]. Projection, selection with its arguments and sort order go straight to SQLite. A delete removes the rows and their files,
 * as Android's does. Android 11 and later keep MediaStore in step with files moved or deleted
 * through the file system; here a query first drops the rows whose file is gone.
 * MediaStore.createWriteRequest / createDeleteRequest reach call() as on Android 11+, and get a
 * pending intent for the system's confirmation screen (see MediaStoreHost.answerConfirmation).
 */
package com.example.videoplayer.host

import android.app.PendingIntent
import android.content.ClipData
import android.content.ContentProvider
import android.content.ContentUris
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.DatabaseUtils
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import java.io.File

class MediaStoreProvider : ContentProvider() {
    private lateinit var db: SQLiteDatabase

    // The rows one uri and the caller's selection name: the condition and its arguments.
    private class Target(val where: String?, val args: Array<String>)

    override fun onCreate(): Boolean {
        db = SQLiteDatabase.create(null)
        db.execSQL(
            "CREATE TABLE files (_id INTEGER PRIMARY KEY AUTOINCREMENT, _data TEXT UNIQUE, " +
                "_display_name TEXT, title TEXT, bucket_id INTEGER, bucket_display_name TEXT, " +
                "_size INTEGER, date_added INTEGER, date_modified INTEGER, mime_type TEXT, " +
                "media_type INTEGER, duration INTEGER, width INTEGER, height INTEGER, " +
                "artist TEXT, album TEXT, album_id INTEGER, is_music INTEGER)"
        )
        return true
    }

    private fun target(uri: Uri, selection: String?, selectionArgs: Array<String>?): Target {
        // [volume, kind, ...]: external/video/media/12, external/file/12
        val s = uri.pathSegments
        val id = if (s.getOrNull(1) == "file") s.getOrNull(2) else s.getOrNull(3)
        val type = when {
            s.getOrNull(1) == "file" -> null
            s.getOrNull(2) == "media" -> when (s[1]) {
                "images" -> "media_type = 1"
                "audio" -> "media_type = 2"
                "video" -> "media_type = 3"
                else -> throw IllegalArgumentException("Unknown uri $uri")
            }
            else -> throw IllegalArgumentException("Unknown uri $uri")
        }
        val where = if (id == null) type else join(type, "_id = ?")
        return Target(join(where, selection), listOfNotNull(id).toTypedArray() + (selectionArgs ?: emptyArray()))
    }

    private fun join(a: String?, b: String?): String? =
        if (a == null) b else if (b.isNullOrEmpty()) a else "($a) AND ($b)"

    override fun query(
        uri: Uri, projection: Array<String>?, selection: String?,
        selectionArgs: Array<String>?, sortOrder: String?
    ): Cursor {
        dropMissingFiles()
        val t = target(uri, selection, selectionArgs)
        return db.query("files", projection, t.where, t.args, null, null, sortOrder)
    }

    private fun dropMissingFiles() {
        val gone = mutableListOf<String>()
        db.query("files", arrayOf("_id", "_data"), null, null, null, null, null).use {
            while (it.moveToNext()) if (!File(it.getString(1)).exists()) gone += it.getString(0)
        }
        gone.forEach { db.delete("files", "_id = ?", arrayOf(it)) }
    }

    /**
     * Adds a row, or updates the one that has the same _data, and returns its uri under the
     * table its media_type names (what the scanner hands back).
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri {
        val path = values!!.getAsString(MediaStore.MediaColumns.DATA)
        if (db.update("files", values, "_data = ?", arrayOf(path)) == 0) db.insertOrThrow("files", null, values)
        val id = DatabaseUtils.longForQuery(db, "SELECT _id FROM files WHERE _data = ?", arrayOf(path))
        val base = when (values.getAsInteger(MediaStore.Files.FileColumns.MEDIA_TYPE)) {
            MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
            MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
            else -> MediaStore.Files.getContentUri("external")
        }
        return ContentUris.withAppendedId(base, id)
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int {
        val t = target(uri, selection, selectionArgs)
        return db.update("files", values, t.where, t.args)
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        val t = target(uri, selection, selectionArgs)
        db.query("files", arrayOf("_data"), t.where, t.args, null, null, null).use {
            while (it.moveToNext()) File(it.getString(0)).delete()
        }
        return db.delete("files", t.where, t.args)
    }

    override fun getType(uri: Uri): String? = null

    // Opens the row's file, as Android's provider does for a media uri.
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor {
        val path = query(uri, arrayOf("_data"), null, null, null).use {
            if (it.moveToFirst()) it.getString(0) else throw java.io.FileNotFoundException("No file for $uri")
        }
        return ParcelFileDescriptor.open(File(path), ParcelFileDescriptor.parseMode(mode))
    }

    /**
     * MediaStore.createWriteRequest / createDeleteRequest: as on Android 11+, the answer under
     * "result" is a pending intent for the confirmation screen, whose intent carries the method
     * as its action and the uris as its clip data.
     */
    @Suppress("DEPRECATION")
    override fun call(method: String, arg: String?, extras: Bundle?): Bundle {
        val intent = Intent(method)
        intent.clipData = extras?.getParcelable<ClipData>(EXTRA_CLIP_DATA)
        val pendingIntent = PendingIntent.getActivity(
            context, 0, intent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        return Bundle().apply { putParcelable(EXTRA_RESULT, pendingIntent) }
    }

    companion object {
        // MediaStore's hidden names for these calls and extras.
        const val CREATE_WRITE_REQUEST_CALL = "create_write_request"
        const val CREATE_DELETE_REQUEST_CALL = "create_delete_request"
        private const val EXTRA_CLIP_DATA = "clip_data"
        private const val EXTRA_RESULT = "result"
    }
}
