/*
 * Names the four events an app-open ad can report: loaded, failed, dismissed and shown.
 */
package com.example.videoplayer.google_ads

enum class GoogleAppOpenEvents {
    AD_LOADED,
    AD_FAILED,
    AD_DISMISSED,
    AD_SHOWED;
}
