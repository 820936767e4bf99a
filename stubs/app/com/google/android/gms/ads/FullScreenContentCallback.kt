// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which is not served: a plain
// ad service whose app-open ad loads blank and, shown, reports itself shown and then dismissed.
package com.google.android.gms.ads

abstract class FullScreenContentCallback {
    open fun onAdDismissedFullScreenContent() {}
    open fun onAdFailedToShowFullScreenContent(adError: AdError) {}
    open fun onAdShowedFullScreenContent() {}
}
