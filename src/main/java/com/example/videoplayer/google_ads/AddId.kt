/*
 * Holds ad unit ID constants for native, banner, interstitial and app-open ads, each with a
 * production value and a test value. Only the app-open ID has an accessor, and it returns the
 * production constant rather than the test one.
 */
package com.example.videoplayer.google_ads

class AddId {
    companion object {
        // google native
        const val Native = "YOUR_NATIVE_AD_UNIT_ID"
        const val Native_TEST = "/6499/example/native"

        // google Banner
        const val BANNER = "YOUR_BANNER_AD_UNIT_ID"
        const val BANNER_TEST = "/6499/example/banner"

        // google intersitial
        const val INTERSTITIAL = "YOUR_INTERSTITIAL_AD_UNIT_ID"
        const val INTERSTITIAL_TEST = "/6499/example/interstitial"

        /**
         * Both get-started interstitial constants hold the same value.
         */
        const val INTERSTITIAL_GETSTARTED_TEST = "ca-app-pub-3940256099942544/1033173712"
        const val INTERSTITIAL_GETSTARTED = "ca-app-pub-3940256099942544/1033173712"

        // google open app
        const val APP_OPEN_TEST = "/6499/example/app-open"
        const val APP_OPEN = "YOUR_APP_OPEN_AD_UNIT_ID"

        fun openAppId(): String {
            return APP_OPEN
        }
    }

}
