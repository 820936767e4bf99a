/*
 * Holds a single mutable flag, isAppOpenVisible, as a data class.
 */
package com.example.videoplayer.utils

data class AdModel(
    var isAppOpenVisible:Boolean
)
