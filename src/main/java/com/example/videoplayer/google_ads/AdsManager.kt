package com.example.videoplayer.google_ads

class AdsManager {
    companion object {
        /**
         * Whether an interstitial ad is on screen. The app shows no interstitial, so never.
         */
        fun isInterstitialVisible(): Boolean = false
    }
}
