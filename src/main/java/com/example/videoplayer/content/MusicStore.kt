/*
 * Reads the device's MediaStore audio tables through the context's ContentResolver and turns their
 * rows into Song, Album and Artist lists. Each public method runs one query with a fixed
 * projection and sort column, walks the cursor from its first row, and builds one object per row;
 * both getAlbums forms share loadAlbums for that walk. A failure in a single row is printed and
 * that row is dropped, while a failed query, a null cursor or an empty result yields an empty
 * list. Cursors are closed by use when the walk ends, including on an early return.
 */
package com.example.videoplayer.content

import android.content.ContentUris
import android.content.Context
import android.database.Cursor
import android.provider.MediaStore

class MusicStore(private val context: Context) {
    /**
     * songselection and songselectionArgs go straight into the query as its WHERE clause and its ?
     * bindings, so callers must match the placeholder count to the argument count; rows come back
     * sorted by title.
     */
    fun getSongs(songselection: String, songselectionArgs: Array<String>): List<Song> {
        try {
            context.contentResolver.query(
                MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
                arrayOf(
                    MediaStore.Audio.Media._ID,
                    MediaStore.Audio.Media.ARTIST,
                    MediaStore.Audio.Media.ALBUM,
                    MediaStore.Audio.Media.ALBUM_ID,
                    MediaStore.Audio.Media.TITLE,
                    MediaStore.Audio.Media.DISPLAY_NAME,
                    MediaStore.Audio.Media.MIME_TYPE,
                    MediaStore.Audio.Media.SIZE,
                    MediaStore.Audio.Media.DATE_MODIFIED,
                    MediaStore.Audio.Media.DATA,
                    MediaStore.Audio.Media.DURATION

                ) , songselection , songselectionArgs , MediaStore.Audio.Media.TITLE).use { cursor ->

                    if (cursor?.moveToFirst() == true) {

                        // Indexes are looked up once per query rather than per row; a column
                        // missing from the result gives -1.
                        val idColumn = cursor.getColumnIndex(MediaStore.Audio.Media._ID)
                        val artistcolumn = cursor.getColumnIndex(MediaStore.Audio.Media.ARTIST)
                        val albumcolumn = cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM)
                        val albumIdcolumn = cursor.getColumnIndex(MediaStore.Audio.Media.ALBUM_ID)
                        val titlecolumn = cursor.getColumnIndex(MediaStore.Audio.Media.TITLE)
                        val displaynamecolumn = cursor.getColumnIndex(MediaStore.Audio.Media.DISPLAY_NAME)
                        val mimeTypecolumn = cursor.getColumnIndex(MediaStore.Audio.Media.MIME_TYPE)
                        val sizecolumn = cursor.getColumnIndex(MediaStore.Audio.Media.SIZE)
                        val dateModifiedcolumn = cursor.getColumnIndex(MediaStore.Audio.Media.DATE_MODIFIED)
                        val datacolumn = cursor.getColumnIndex(MediaStore.Audio.Media.DATA)
                        val durationcolumn = cursor.getColumnIndex(MediaStore.Audio.Media.DURATION)

                        val songs = mutableListOf<Song>()
                        // A do-while loop is used because moveToFirst has already placed the
                        // cursor on the first row; testing moveToNext first would skip that row.
                        do {
                            try {

                                val songid = cursor.getLong(idColumn)
                                val songduration = cursor.getInt(durationcolumn)


                                // The album URI appends the row's album id to the Albums content
                                // URI, so album id 7 gives that URI ending in /7; duration is read
                                // a second time for the last field.
                                if (songduration == 0) {
                                    //skip entries without a duration
                                } else songs += Song(
                                    songid,
                                    cursor.getString(artistcolumn),
                                    cursor.getString(albumcolumn),
                                    cursor.getString(titlecolumn),
                                    cursor.getString(displaynamecolumn),
                                    cursor.getString(mimeTypecolumn) ,
                                    cursor.getLong(sizecolumn),
                                    cursor.getLong(dateModifiedcolumn),
                                    cursor.getString(datacolumn) ,
                                    ContentUris.withAppendedId(
                                        MediaStore.Audio.Albums.EXTERNAL_CONTENT_URI, cursor.getLong(
                                        albumIdcolumn)),
                                        cursor.getInt(durationcolumn)
                                )
                            } catch (error: Throwable) {
                                // Only this row is lost, and the loop carries on with the next
                                // one.
                                error.printStackTrace()
                            }

                        } while (cursor.moveToNext())
                      // Returning from inside use leaves the lambda and the method at once, and
                      // use still closes the cursor.
                      return songs
                    }

                }


        } catch (e: Throwable) {
            // Errors from the query, or from the walk outside a single row, end here and fall
            // through to the empty list.
            e.printStackTrace()
        }
        // Reached for a null cursor, a cursor with no rows, or a caught error.
        return emptyList()
    }

    /**
     * Returns every album on external storage, sorted by album name; the cursor goes to loadAlbums
     * even when it is null.
     */
    fun getAlbums(): List<Album> {
        return try {
            context.contentResolver.query(
                MediaStore.Audio.Albums.EXTERNAL_CONTENT_URI,
                arrayOf(MediaStore.Audio.Albums._ID,
                    MediaStore.Audio.Albums.ARTIST,
                    MediaStore.Audio.Albums.LAST_YEAR,
                    MediaStore.Audio.Albums.ALBUM

                ),
                null ,
                null,
                MediaStore.Audio.Albums.ALBUM
            ).use { cursor ->
                loadAlbums(cursor)
            }
        } catch (e: Throwable) {
            e.printStackTrace()
            emptyList()
        }
    }

    /**
     * Returns one artist's albums from the artist-scoped album table of the external volume, keyed
     * by albumartist.artistid. loadAlbums finds columns by the Albums column names, so this
     * projection must expose those same names.
     */
    fun getAlbums(albumartist: Artist): List<Album> {
        return try {
            context.contentResolver.query(
                MediaStore.Audio.Artists.Albums.getContentUri("external", albumartist.artistid),
                arrayOf(MediaStore.Audio.Artists.Albums._ID,
                    MediaStore.Audio.Artists.Albums.ARTIST,
                    MediaStore.Audio.Artists.Albums.LAST_YEAR,
                    MediaStore.Audio.Artists.Albums.ALBUM

                ),
                null ,
                null,
                MediaStore.Audio.Artists.Albums.ALBUM
            ).use { cursor ->
                loadAlbums(cursor)
            }
}       catch (e: Throwable) {
            e.printStackTrace()
            emptyList()
}        }
    /**
     * Returns every artist sorted by name, with album count and a content URI made by appending
     * the artist id to the Artists table URI. It uses the same first-row, do-while, per-row catch
     * pattern as getSongs, but applies no duration filter.
     */
    fun getArtists(): List<Artist> {
        try {
            context.contentResolver.query(
                MediaStore.Audio.Artists.EXTERNAL_CONTENT_URI,
                arrayOf(MediaStore.Audio.Artists._ID,
                    MediaStore.Audio.Artists.ARTIST,
                    MediaStore.Audio.Artists.NUMBER_OF_ALBUMS

                ),
                null ,
                null,
                MediaStore.Audio.Artists.ARTIST

            ).use { cursor ->

                if (cursor?.moveToFirst() == true) {
                    val idcolumn = cursor.getColumnIndex(MediaStore.Audio.Artists._ID)
                    val artistcolumn = cursor.getColumnIndex(MediaStore.Audio.Artists.ARTIST)
                    val numberOfAlbumscolumn = cursor.getColumnIndex(MediaStore.Audio.Artists.NUMBER_OF_ALBUMS)

                    val artists = mutableListOf<Artist>()
                    do {

                        try {
                            val artistid = cursor.getLong(idcolumn)

                            artists += Artist(
                                artistid,
                                cursor.getString(artistcolumn),
                                cursor.getInt(numberOfAlbumscolumn),
                                ContentUris.withAppendedId(MediaStore.Audio.Artists.EXTERNAL_CONTENT_URI, artistid)

                            )
                        } catch (error: Throwable) {
                            error.printStackTrace()
                        }
                    } while (cursor.moveToNext())

           return artists
                }
            }


        } catch (e: Throwable) {
            e.printStackTrace()
        }
        return emptyList()
    }

    /**
     * Walks album rows for both getAlbums queries. It accepts a possibly null cursor and leaves
     * closing to the caller's use block. Each Album also gets a content URI made from its id on
     * the Albums table.
     */
    private fun loadAlbums(cursor: Cursor?): List<Album> {
        if (cursor?.moveToFirst() == true) {
            val idcolumn = cursor.getColumnIndex(MediaStore.Audio.Albums._ID)
            val artistcolumn = cursor.getColumnIndex(MediaStore.Audio.Albums.ARTIST)
            val albumcolumn = cursor.getColumnIndex(MediaStore.Audio.Albums.ALBUM)
            val lastYearcolumn = cursor.getColumnIndex(MediaStore.Audio.Albums.LAST_YEAR)

            val albums = mutableListOf<Album>()
            do {
                try {
                    val albumid = cursor.getLong(idcolumn)

                    albums += Album(
                        albumid,
                        cursor.getString(artistcolumn),
                        cursor.getString(albumcolumn),
                        cursor.getInt(lastYearcolumn),
                        ContentUris.withAppendedId(MediaStore.Audio.Albums.EXTERNAL_CONTENT_URI, albumid)
                    )
                } catch (error: Throwable) {
                    error.printStackTrace()
                }
            } while (cursor.moveToNext())

         return albums
        }
      // Reached when the cursor is null or has no rows.
      return emptyList()
    }


}
