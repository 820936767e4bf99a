/*
 * Sets up app-wide state once per process start. Paper storage is initialised before PrefUtil, and
 * the default settings come next. The status bar height goes into a shared static field, the app
 * subscribes to the "all" messaging topic, and a "Show_ad" flag is stored based on which app
 * installed this one. Defaults are written only while IS_FIRST_LAUNCHED reads true, so later
 * launches keep what the user changed.
 */
package com.example.videoplayer

import android.app.Application
import android.content.Context
import androidx.multidex.MultiDex
import com.bumptech.glide.Glide
import com.example.videoplayer.fragment.VideoSettingsFragment
import com.example.videoplayer.utils.IS_FIRST_LAUNCHED
import com.example.videoplayer.utils.IS_FOLDER_VIEW
import com.example.videoplayer.utils.IS_LINEAR_LAYOUT
import com.example.videoplayer.utils.PrefUtil
import com.example.videoplayer.utils.SELECTED_SORT_INDEX
import com.example.videoplayer.utils.SHOW_THUMBNAIL
import com.example.videoplayer.utils.SORT_TYPE
import com.google.firebase.messaging.FirebaseMessaging
import com.telvinix.common.utils.SystemBarUtils
import io.paperdb.Paper
import java.util.ArrayList

class App : Application() {

    private lateinit var prefUtil: PrefUtil

    override fun onCreate() {
        super.onCreate()
        Paper.init(this)
        prefUtil = PrefUtil(this)
        // Passing true as the default means a fresh install with no stored key counts as a first
        // launch.
        if (prefUtil.getBool(IS_FIRST_LAUNCHED, true)) {
            initDefaultSetting()
        }
        // Kept in a static companion field so other classes can read it without a Context; it is
        // recomputed on every process start.
        mStatusHeight = SystemBarUtils.getStatusHeight(this)
        registerComponentCallbacks(Glide.get(this))
        // A null installer, for example an app installed outside any store, makes this false.
        PrefUtil(this).setBool("Show_ad", verifyInstallerId(this))
        initFcm()
        com.example.videoplayer.google_ads.AppOpenManager(this)
    }

    private fun initFcm() {
        FirebaseMessaging.getInstance().subscribeToTopic("all")
            .addOnCompleteListener { task -> }
    }

    /**
     * Returns true only when the installer package name is non-null and exactly equals one of the
     * two listed names.
     */
    fun verifyInstallerId(context: Context): Boolean {
        // A list with valid installers package name
        val validInstallers: MutableList<String?> = ArrayList()
        validInstallers.add("com.android.vending")
        validInstallers.add("com.google.android.feedback")

        // The package name of the app that has installed your app
        val installer: String? =
            context.packageManager.getInstallerPackageName(context.packageName)

        // true if your app has been installed by one of the valid installers
        return installer != null && validInstallers.contains(installer)
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // Runs in attachBaseContext so the secondary dex files are loaded before onCreate needs
        // their classes.
        MultiDex.install(base)
    }

    private fun initDefaultSetting() {
        prefUtil.setBool(IS_LINEAR_LAYOUT, true)
        prefUtil.setBool(IS_FOLDER_VIEW, false)
        // Stores the name of the first SortEnum constant, which matches the index 0 saved next.
        prefUtil.setString(SORT_TYPE, VideoSettingsFragment.SortEnum.values()[0].toString())
        prefUtil.setInt(SELECTED_SORT_INDEX, 0)
        prefUtil.setBool(SHOW_THUMBNAIL, true)
        // Cleared last, so if the process dies partway through, the defaults are applied again on
        // the next launch.
        prefUtil.setBool(IS_FIRST_LAUNCHED, false)
    }

    companion object {
        @JvmStatic
        var mStatusHeight = 0
    }
}
