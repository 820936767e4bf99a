/*
 * Holds one audio track's MediaStore fields and lets it travel through a Parcel. Identity rests on
 * uri alone: equals and hashCode both use it, so two Songs with the same path are equal even when
 * other fields differ. The Parcel constructor reads the fields in exactly the order writeToParcel
 * writes them, and CREATOR links the two.
 */
package com.example.videoplayer.content

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class Song(
    val songid: Long,
    val songartist: String,
     val album: String,
   val songtitle: String,
   val songdisplayName:String ,
   val mimeType: String,
   val songsize: Long,
    val dateModified: Long,
    val uri: String,
    val songalbumUri : Uri,
    val duration: Int
): Parcelable {
  /**
   * Declared in the body, so it is not a constructor property: it is not parcelled, not shown by
   * toString and not compared, and a Song read back from a Parcel starts unselected.
   */
  var isSelected: Boolean = false

    override fun equals(other: Any?) = other is Song && uri == other.uri

    /**
     * Each !! throws if that string or the album Uri was written as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readParcelable(Song::class.java.classLoader)!!,
        parcel.readInt())

    /**
     * Hashes the uri alone, as equals compares it alone, so equal songs hash alike.
     */
    override fun hashCode(): Int {
        return uri.hashCode()
    }

    override fun toString(): String {
        return "Song(songid=$songid, songartist=$songartist, album=$album, songtitle=$songtitle, songdisplayName=$songdisplayName, mimeType=$mimeType, songsize=$songsize, dateModified=$dateModified, uri=$uri, songalbumUri=$songalbumUri, duration=$duration)"
    }


    override fun describeContents(): Int = 0


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(songid)
        parcel.writeString(songartist)
        parcel.writeString(album)
        parcel.writeString(songtitle)
        parcel.writeString(songdisplayName)
        parcel.writeString(mimeType)
        parcel.writeLong(songsize)
        parcel.writeLong(dateModified)
        parcel.writeString(uri)
        parcel.writeParcelable(songalbumUri, flags)
        parcel.writeInt(duration)
    }


    /**
     * Android finds this object by the name CREATOR; newArray returns an all-null array of the
     * requested size for the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<Song> {
        override fun createFromParcel(parcel: Parcel): Song {
            return Song(parcel)
        }

        override fun newArray(size: Int): Array<Song?> {
            return arrayOfNulls(size)
        }
    }
}
