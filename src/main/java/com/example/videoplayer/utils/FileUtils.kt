package com.example.videoplayer.utils

import android.content.Context
import android.content.Intent
import android.media.MediaScannerConnection
import android.os.Environment
import android.widget.Toast
import com.example.videoplayer.R
import com.example.videoplayer.content.Video
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

class FileUtils {
    companion object {
        fun shareVideo(video: Video, context: Context) {
            // The scan supplies the content URI for the path, so the chooser is only started from
            // the completion callback.
            MediaScannerConnection.scanFile(
                context, arrayOf(video.path), null
            ) { path, uri ->
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "video/*"
                intent.putExtra(Intent.EXTRA_SUBJECT, video.videotitle)
                intent.putExtra(Intent.EXTRA_TITLE, video.videotitle)
                intent.putExtra(Intent.EXTRA_STREAM, uri)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
                context.startActivity(
                    Intent.createChooser(
                        intent,
                        context.getString(R.string.share_video)
                    )
                )
            }
        }

        fun lockFile(context: Context, video: Video): Boolean {
            // The external files dir, unlike a cache dir, is never cleared by the system, so the
            // locked videos (whose originals are gone) stay. It can be null. The !! then throws
            // outside the try, so this call throws instead of returning false.
            val file = File(context.getExternalFilesDir(null)?.path!! + File.separator + "." + context.getString(R.string.app_name))
            // On mkdirs failure only a toast is shown. Execution continues, copy then fails, and
            // false is returned.
            if (!file.exists() && !file.mkdirs()) Toast.makeText(
                context,
                context.getString(R.string.unknown_error),
                Toast.LENGTH_SHORT
            )
                .show()
            // The locked copy goes into a dot-prefixed folder under the external files, named with
            // a leading space before the title. copy() deletes the source, so the video is moved,
            // not duplicated.
            val lockedVideoFile = File(file.toString() + File.separator + " " + video.videotitle)
            return try {
                copy(File(video.path), lockedVideoFile)
                lockedVideoFile.setLastModified(System.currentTimeMillis())
                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }

        fun unlockFile(context: Context, video: Video): Boolean {
            val downloadDirWithAppFolder = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                    .toString() + File.separator + context.getString(R.string.app_name)
            )
            if (!downloadDirWithAppFolder.exists() && !downloadDirWithAppFolder.mkdirs())
                Toast.makeText(context, context.getString(R.string.unknown_error), Toast.LENGTH_SHORT)
                    .show()
            // Moved back into Downloads/<app name> with the same leading-space naming. The source
            // is deleted by copy().
            val movedFile =
                File(downloadDirWithAppFolder.toString() + File.separator + " " + video.videotitle)
            return try {
                copy(File(video.path), movedFile)
                movedFile.setLastModified(System.currentTimeMillis())
                // Scanning makes the moved file visible to other media apps. The result is
                // ignored.
                MediaScannerConnection.scanFile(context, arrayOf(movedFile.path), null) { path, uri -> }
                true
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }
        }

        // Moves srcFile to dstFile: the source is deleted once the whole copy is written. A failed
        // copy throws, keeps the source and removes the partial copy. A file already at dstFile,
        // such as an earlier video of the same name, is never overwritten.
        @Throws(IOException::class)
        fun copy(srcFile: File, dstFile: File?) {
            File(Environment.getRootDirectory().path).listFiles()
            if (dstFile?.isFile == true) throw IOException("$dstFile exists")
            val inStream: InputStream = FileInputStream(srcFile)
            val outStream: OutputStream = try {
                FileOutputStream(dstFile)
            } catch (e: IOException) {
                inStream.close()
                throw e
            }
            try {
                val buf = ByteArray(1024)
                var len: Int
                while (inStream.read(buf).also { len = it } > 0) {
                    outStream.write(buf, 0, len)
                }
            } catch (e: IOException) {
                dstFile?.delete()
                throw e
            } finally {
                inStream.close()
                outStream.close()
            }
            srcFile.delete()
        }
    }
}
