package com.example.videoplayer.content

import android.content.ContentUris
import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import com.example.videoplayer.R
import java.io.File

/**
 * Reads videos and their folders (buckets) from the shared MediaStore video table through the
 * context's ContentResolver, and the locked videos and recycle-bin copies from the app's own
 * folders. Any failure in a query is printed and becomes an empty list.
 */
class VideoStore(private val context: Context) {

    fun getAllVideos(): List<Video> {
        return getVideos(null, null)
    }

    /**
     * The videos of one bucket; its id is passed as a bound argument for the ? placeholder.
     */
    fun getVideos(bucket: VideoBucket): List<Video> {
        return getVideos(MediaStore.Video.Media.BUCKET_ID + " = ?", arrayOf(bucket.id.toString()))
    }

    /**
     * Both the title and the display name hold the file name with its extension, as rename and
     * lock expect. Resolution is "width x height" from the WIDTH and HEIGHT columns.
     */
    private fun getVideos(videoselection: String?, videoselectionArgs: Array<String>?): List<Video> {
        try {
            context.contentResolver.query(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                arrayOf(
                    MediaStore.Video.Media._ID,
                    MediaStore.Video.Media.DISPLAY_NAME,
                    MediaStore.Video.Media.SIZE,
                    MediaStore.Video.Media.DURATION,
                    MediaStore.Video.Media.MIME_TYPE,
                    MediaStore.Video.Media.DATE_MODIFIED,
                    MediaStore.Video.Media.WIDTH,
                    MediaStore.Video.Media.HEIGHT,
                    MediaStore.Video.Media.DATA
                ), videoselection, videoselectionArgs, MediaStore.Video.Media.DISPLAY_NAME
            ).use { cursor ->

                if (cursor?.moveToFirst() == true) {
                    val idColumn = cursor.getColumnIndex(MediaStore.Video.Media._ID)
                    val displaynamecolumn = cursor.getColumnIndex(MediaStore.Video.Media.DISPLAY_NAME)
                    val sizecolumn = cursor.getColumnIndex(MediaStore.Video.Media.SIZE)
                    val durationcolumn = cursor.getColumnIndex(MediaStore.Video.Media.DURATION)
                    val mimeTypecolumn = cursor.getColumnIndex(MediaStore.Video.Media.MIME_TYPE)
                    val dateModifiedcolumn = cursor.getColumnIndex(MediaStore.Video.Media.DATE_MODIFIED)
                    val widthcolumn = cursor.getColumnIndex(MediaStore.Video.Media.WIDTH)
                    val heightcolumn = cursor.getColumnIndex(MediaStore.Video.Media.HEIGHT)
                    val datacolumn = cursor.getColumnIndex(MediaStore.Video.Media.DATA)

                    val videos = mutableListOf<Video>()
                    do {
                        // A row that fails to read is printed and skipped.
                        try {
                            val videoid = cursor.getLong(idColumn)
                            videos += Video(
                                videoid,
                                cursor.getString(displaynamecolumn),
                                cursor.getString(displaynamecolumn),
                                cursor.getLong(sizecolumn),
                                cursor.getInt(durationcolumn),
                                cursor.getString(mimeTypecolumn),
                                cursor.getLong(dateModifiedcolumn),
                                ContentUris.withAppendedId(
                                    MediaStore.Video.Media.EXTERNAL_CONTENT_URI, videoid
                                ),
                                "${cursor.getInt(widthcolumn)}x${cursor.getInt(heightcolumn)}",
                                cursor.getString(datacolumn)
                            )
                        } catch (error: Throwable) {
                            error.printStackTrace()
                        }
                    } while (cursor.moveToNext())
                    return videos
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return emptyList()
    }

    /**
     * One bucket per BUCKET_ID with its number of videos. Rows come newest first, so a bucket's
     * date and thumbnail are those of its newest video.
     */
    fun getBuckets(): List<VideoBucket> {
        try {
            context.contentResolver.query(
                MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                arrayOf(
                    MediaStore.Video.Media._ID,
                    MediaStore.Video.Media.BUCKET_ID,
                    MediaStore.Video.Media.BUCKET_DISPLAY_NAME,
                    MediaStore.Video.Media.DATE_MODIFIED
                ), null, null, MediaStore.Video.Media.DATE_MODIFIED + " DESC"
            ).use { cursor ->

                if (cursor?.moveToFirst() == true) {
                    val idColumn = cursor.getColumnIndex(MediaStore.Video.Media._ID)
                    val bucketIdcolumn = cursor.getColumnIndex(MediaStore.Video.Media.BUCKET_ID)
                    val bucketNamecolumn = cursor.getColumnIndex(MediaStore.Video.Media.BUCKET_DISPLAY_NAME)
                    val dateModifiedcolumn = cursor.getColumnIndex(MediaStore.Video.Media.DATE_MODIFIED)

                    val buckets = LinkedHashMap<Long, VideoBucket>()
                    do {
                        try {
                            val bucketid = cursor.getLong(bucketIdcolumn)
                            val bucket = buckets.getOrPut(bucketid) {
                                VideoBucket(
                                    bucketid,
                                    cursor.getString(bucketNamecolumn),
                                    cursor.getLong(dateModifiedcolumn),
                                    ContentUris.withAppendedId(
                                        MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                                        cursor.getLong(idColumn)
                                    )
                                )
                            }
                            bucket.size++
                        } catch (error: Throwable) {
                            error.printStackTrace()
                        }
                    } while (cursor.moveToNext())
                    return buckets.values.toList()
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return emptyList()
    }

    /**
     * The files FileUtils.lockFile moved into the private folder. MediaStore no longer knows them,
     * so the fields come from the file: no duration or resolution, and its own path as uri.
     */
    fun getLockedVideos(): List<Video> {
        val folder = File(context.getExternalFilesDir(null), "." + context.getString(R.string.app_name))
        return folder.listFiles()?.mapIndexed { index, file ->
            Video(
                index.toLong(),
                file.name,
                file.name,
                file.length(),
                0,
                MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension) ?: "video/*",
                file.lastModified() / 1000,
                Uri.fromFile(file),
                "",
                file.path,
                isLocked = true
            )
        } ?: emptyList()
    }

    /**
     * The copies VideoMenuFragment keeps before a delete, newest first. Their names carry a
     * millisecond prefix, "1700000000000_clip.mp4", which the shown name leaves out.
     */
    fun getRecycleBinVideos(): List<CustomKeyModel> {
        val folder = File(context.filesDir, "Video Player" + File.separator + ".RecycleBin")
        return folder.listFiles()?.sortedByDescending { it.name }?.map { file ->
            CustomKeyModel(file.name.substringAfter("_"), file.path, file.length(), Uri.fromFile(file))
        } ?: emptyList()
    }
}
