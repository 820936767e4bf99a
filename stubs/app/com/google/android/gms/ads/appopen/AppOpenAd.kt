// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which is not served: a plain
// ad service whose app-open ad loads blank and, shown, reports itself shown and then dismissed.
package com.google.android.gms.ads.appopen

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError

class AppOpenAd private constructor() {

    var fullScreenContentCallback: FullScreenContentCallback? = null

    /** Reports the ad shown at once and dismissed on the next turn of the main looper. */
    fun show(activity: Activity?) {
        val callback = fullScreenContentCallback
        callback?.onAdShowedFullScreenContent()
        Handler(Looper.getMainLooper()).post { callback?.onAdDismissedFullScreenContent() }
    }

    abstract class AppOpenAdLoadCallback {
        open fun onAdLoaded(ad: AppOpenAd) {}
        open fun onAdFailedToLoad(loadAdError: LoadAdError) {}
    }

    companion object {
        const val APP_OPEN_AD_ORIENTATION_PORTRAIT = 1

        /**
         * Answers on the main looper, as the SDK does, with a blank ad. The context goes unused; it
         * may be null, as the app passes its current activity, which is cleared between activities.
         */
        @JvmStatic
        fun load(
            context: Context?,
            adUnitId: String,
            request: AdRequest,
            orientation: Int,
            loadCallback: AppOpenAdLoadCallback
        ) {
            Handler(Looper.getMainLooper()).post { loadCallback.onAdLoaded(AppOpenAd()) }
        }
    }
}
