package com.example.videoplayer.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.example.videoplayer.R
import com.example.videoplayer.google_ads.AppOpenManager
import com.example.videoplayer.google_ads.GoogleAppOpenEvents
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Started by AppOpenManager when the app comes back to the foreground with an ad ready. It shows
 * the ad over the screen underneath and closes once the ad is dismissed or fails.
 */
class AppOpenAdActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_app_open_ad)
        EventBus.getDefault().register(this)
    }

    override fun onResume() {
        super.onResume()
        // Resumed, this is AppOpenManager's current activity, so the ad is shown from here.
        AppOpenManager.showAdIfAvailable()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAppOpenEvent(event: GoogleAppOpenEvents) {
        if (event == GoogleAppOpenEvents.AD_DISMISSED || event == GoogleAppOpenEvents.AD_FAILED) {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
