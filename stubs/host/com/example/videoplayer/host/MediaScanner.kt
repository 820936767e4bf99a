/*
 * Stand-in for Android's media scanner. Robolectric's MediaScannerConnection only records the
 * paths, and its MediaMetadataRetriever reads nothing from a file. As Android's scanner does, this
 * one reads each scanned file itself and puts it into MediaStoreProvider: name, title, folder
 * (bucket), size, dates, MIME type by extension, and for MP4 video the duration (mvhd) and frame
 * size (tkhd), for WAV audio the duration (data size / byte rate). A file that is gone has its row
 * dropped. MediaScannerShadow puts it behind MediaScannerConnection.scanFile.
 */
package com.example.videoplayer.host

import android.content.ContentValues
import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import org.robolectric.annotation.Implementation
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import org.robolectric.annotation.Implements
import java.io.File
import java.io.RandomAccessFile
import java.nio.ByteBuffer
import java.util.Locale

object MediaScanner {

    /** Scans one file into the MediaStore stand-in; its content uri, or null when it is gone. */
    fun scan(context: Context, path: String): Uri? {
        val file = File(path).absoluteFile
        val filesUri = MediaStore.Files.getContentUri("external")
        if (!file.isFile) {
            context.contentResolver.delete(filesUri, "_data = ?", arrayOf(file.path))
            return null
        }
        val parent = file.parentFile!!
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension.lowercase(Locale.ROOT))
            ?: "application/octet-stream"
        val values = ContentValues().apply {
            put("_data", file.path)
            put("_display_name", file.name)
            put("title", file.nameWithoutExtension)
            put("bucket_id", parent.path.lowercase(Locale.ROOT).hashCode())
            put("bucket_display_name", parent.name)
            put("_size", file.length())
            put("date_added", System.currentTimeMillis() / 1000)
            put("date_modified", file.lastModified() / 1000)
            put("mime_type", mimeType)
        }
        when {
            mimeType.startsWith("video/") -> {
                values.put("media_type", MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO)
                if (file.extension.equals("mp4", true)) readMp4(file, values)
            }
            mimeType.startsWith("audio/") -> {
                values.put("media_type", MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO)
                // With no tags, Android files a song under "<unknown>" and its folder's name.
                values.put("artist", MediaStore.UNKNOWN_STRING)
                values.put("album", parent.name)
                values.put("album_id", parent.path.lowercase(Locale.ROOT).hashCode())
                values.put("is_music", 1)
                if (file.extension.equals("wav", true)) readWav(file, values)
            }
            mimeType.startsWith("image/") -> values.put("media_type", MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE)
            else -> values.put("media_type", MediaStore.Files.FileColumns.MEDIA_TYPE_NONE)
        }
        // The host's MediaPlayer plays a file only once it knows its length, as Android's reads it.
        values.getAsLong("duration")?.let {
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.path), ShadowMediaPlayer.MediaInfo(it.toInt(), 0))
        }
        return context.contentResolver.insert(filesUri, values)
    }

    // Finds the top-level moov box and reads mvhd and the first tkhd with a frame size from it.
    private fun readMp4(file: File, values: ContentValues) {
        val moov = RandomAccessFile(file, "r").use { f ->
            var pos = 0L
            while (pos + 8 <= f.length()) {
                f.seek(pos)
                var size = f.readInt().toLong() and 0xffffffffL
                val type = ByteArray(4).also { f.readFully(it) }.toString(Charsets.US_ASCII)
                var header = 8
                if (size == 1L) { size = f.readLong(); header = 16 }
                if (size == 0L) size = f.length() - pos
                if (size < header) return
                if (type == "moov") return@use ByteArray((size - header).toInt()).also { f.readFully(it) }
                pos += size
            }
            null
        } ?: return
        readBoxes(ByteBuffer.wrap(moov), values)
    }

    private fun readBoxes(buf: ByteBuffer, values: ContentValues) {
        while (buf.remaining() >= 8) {
            val start = buf.position()
            val size = buf.int
            val type = ByteArray(4).also { buf.get(it) }.toString(Charsets.US_ASCII)
            val end = if (size == 0) buf.limit() else start + size
            if (size in 1..7 || end > buf.limit()) return
            val body = buf.duplicate().apply { limit(end) }.slice()
            when (type) {
                "trak" -> readBoxes(body, values)
                "mvhd" -> {
                    val version = body.get().toInt()
                    body.position(if (version == 1) 20 else 12)
                    val timescale = body.int.toLong() and 0xffffffffL
                    val duration = if (version == 1) body.long else body.int.toLong() and 0xffffffffL
                    if (timescale > 0) values.put("duration", duration * 1000 / timescale)
                }
                "tkhd" -> {
                    // version 1 has 64-bit times and duration; then reserved, layer, group,
                    // volume, reserved, matrix, and width and height in 16.16 fixed point.
                    val version = body.get().toInt()
                    body.position((if (version == 1) 36 else 24) + 52)
                    val width = body.int ushr 16
                    val height = body.int ushr 16
                    if (width > 0 && !values.containsKey("width")) {
                        values.put("width", width)
                        values.put("height", height)
                    }
                }
            }
            buf.position(end)
        }
    }

    // Reads the fmt chunk's byte rate and the data chunk's size.
    private fun readWav(file: File, values: ContentValues) {
        RandomAccessFile(file, "r").use { f ->
            f.seek(12)
            var byteRate = 0L
            while (f.filePointer + 8 <= f.length()) {
                val id = ByteArray(4).also { f.readFully(it) }.toString(Charsets.US_ASCII)
                val size = Integer.reverseBytes(f.readInt()).toLong() and 0xffffffffL
                val next = f.filePointer + size + (size and 1)
                if (id == "fmt ") {
                    f.skipBytes(8)
                    byteRate = Integer.reverseBytes(f.readInt()).toLong() and 0xffffffffL
                }
                if (id == "data" && byteRate > 0) {
                    values.put("duration", size * 1000 / byteRate)
                    return
                }
                f.seek(next)
            }
        }
    }
}

/**
 * MediaScannerConnection.scanFile as Android's answers it: each path is scanned into the
 * MediaStore stand-in and the callback gets its content uri (here at once, on the caller's
 * thread). Register it with @Config(shadows = [MediaScannerShadow::class]) or robolectric.properties.
 */
@Implements(MediaScannerConnection::class)
class MediaScannerShadow {
    companion object {
        @JvmStatic
        @Implementation
        fun scanFile(
            context: Context, paths: Array<String>, mimeTypes: Array<String>?,
            callback: MediaScannerConnection.OnScanCompletedListener?
        ) {
            for (path in paths) {
                val uri = MediaScanner.scan(context, path)
                callback?.onScanCompleted(path, uri)
            }
        }
    }
}
