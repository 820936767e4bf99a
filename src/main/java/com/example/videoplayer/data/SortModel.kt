/*
 * Mutable pair of a display name and an Int icon value.
 */
package com.example.videoplayer.data

data class SortModel(var name: String, var icon: Int)
