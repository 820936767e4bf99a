package com.example.videoplayer.utils

import android.app.Activity
import android.content.Context
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException

class Utils {
    companion object {
        // Copies source to destination, making the destination's folders first. The source stays
        // in place. A failed copy is printed, leaves whatever part was written and returns false.
        fun saveFile(context: Context, activity: Activity, source: File, destination: File): Boolean {
            try {
                destination.parentFile?.mkdirs()
                FileInputStream(source).use { inStream ->
                    FileOutputStream(destination).use { outStream ->
                        inStream.copyTo(outStream)
                    }
                }
                return true
            } catch (e: IOException) {
                e.printStackTrace()
                return false
            }
        }
    }
}
