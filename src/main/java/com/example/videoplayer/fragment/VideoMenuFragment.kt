package com.example.videoplayer.fragment

/**
 * File-private key; storing and reading the video must use this same string.
 */
private const val KEY_VIDEO_OBJECT = "key_video_object"
