/*
 * Parcelable file entry with a selection flag; equality uses only path, so entries that share a
 * path match in sets and list lookups.
 */
package com.example.videoplayer.content

import android.net.Uri
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class CustomKeyModel(val name : String, val path : String, val size : Long =0, val uri: Uri, var isselected : Boolean = false) : Parcelable{

    override fun equals(other: Any?): Boolean {
        return if((other is CustomKeyModel)){
            this.path == other.path
        }else
            false
    }

    // Must agree with equals(), so only the path is hashed.
    override fun hashCode(): Int = path.hashCode()
}
