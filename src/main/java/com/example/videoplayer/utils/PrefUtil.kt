package com.example.videoplayer.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * Reads and writes the app's settings in one SharedPreferences file. Every instance opens the same
 * file, so a value written through one is read back through any other. The context may be given
 * as a fragment's nullable context, and must be there when the instance is made.
 */
class PrefUtil(context: Context?) {
    private val prefs: SharedPreferences =
        context!!.getSharedPreferences("video_player_prefs", Context.MODE_PRIVATE)

    fun getBool(key: String, default: Boolean = false): Boolean = prefs.getBoolean(key, default)

    fun setBool(key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }

    // Null when the key was never stored.
    fun getString(key: String): String? = prefs.getString(key, null)

    fun setString(key: String, value: String) {
        prefs.edit().putString(key, value).apply()
    }

    fun getInt(key: String, default: Int): Int = prefs.getInt(key, default)

    fun setInt(key: String, value: Int) {
        prefs.edit().putInt(key, value).apply()
    }
}
