/*
 * Defines the string keys for display toggles, sort choice, layout and view modes, first launch,
 * password and recycle bin, each a distinct value with a key_ prefix, so no two settings share a
 * key.
 */
package com.example.videoplayer.utils

const val SHOW_THUMBNAIL = "key_show_thumbnail"
const val SHOW_RESOLUTION = "key_show_resolution"
const val SHOW_SIZE = "key_show_size"
const val SHOW_LENGTH = "key_show_length"
const val SHOW_EXTENSION = "key_show_extension"
const val SORT_TYPE = "key_sort_type"
const val SHOW_DATE = "key_show_date"
const val RECYCLE_BIN = "key_recycle_bin"
const val IS_FIRST_LAUNCHED = "key_is_first_launch"
const val SELECTED_SORT_INDEX = "key_selected_sort_index"
const val STR_PASSWORD = "key_str_password"
const val IS_LINEAR_LAYOUT = "key_linear_layout"
const val IS_FOLDER_VIEW = "key_folder_view"
const val IS_INNER_VIDEO_VIEW="key_inner_video_view"
