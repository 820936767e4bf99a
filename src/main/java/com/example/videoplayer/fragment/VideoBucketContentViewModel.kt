package com.example.videoplayer.fragment

import com.example.videoplayer.content.VideoBucket

/**
 * View model for a VideoBucket.
 */
class VideoBucketContentViewModel(videoBucket: VideoBucket) {
    // Name for a bucket of videos.
    val name = videoBucket.name
    // The URI to the thumbnail of a video in the bucket for preview.
    val thumbnailUri = videoBucket.thumbnailUri
    // The total number of videos in the bucket.
    val videoCount = videoBucket.size
}
