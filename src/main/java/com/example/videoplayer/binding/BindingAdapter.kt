package com.example.videoplayer.binding

import android.net.Uri
import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.example.videoplayer.R
import com.example.videoplayer.utils.PrefUtil
import com.example.videoplayer.utils.SHOW_THUMBNAIL

/**
 * Builds a Glide request sized to 200 px. A nonzero fallback sets the drawable for a null uri
 * (a failed load always shows ic_thumbnail), and circle picks a circular crop instead of center crop.
 */
private fun load(imageView: ImageView, uri: Uri, circle: Boolean = false, fallback: Int = 0) {
    val builder = Glide.with(imageView)
            .load(uri)
            .override(200)
    // Zero means no fallback drawable is set.
    if (fallback != 0)
        builder.fallback(fallback).error(fallback)
    if (circle)
        builder.circleCrop()
    else
        builder.centerCrop()
    builder
            .error(R.drawable.ic_thumbnail)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(imageView)

}

/**
 * The thumbnailOf binding attribute uses the defaults, so it always gets a center crop with no
 * fallback.
 */
@BindingAdapter("thumbnailOf")
fun loadThumbnailOf(thumbnail: ImageView, uri: Uri) {
    load(thumbnail, uri)
}

/**
 * Generating Glide Call for thumbnail on the basis of a key -> Show Thumbnail
 * **/
private fun loadVideoThumbnail(imageView: ImageView, uri: String, circle: Boolean = false, fallback: Int = 0) {
    // When the key_show_thumbnail preference is off, the placeholder drawable is loaded instead of
    // the given uri.
    val builder = Glide.with(imageView)
        //if True -> Show Thumbnail Else R.drawable.ic_thumbnail
        .load(if (PrefUtil(imageView.context).getBool(SHOW_THUMBNAIL)) uri else R.drawable.ic_thumbnail)
        .override(200)
    if (fallback != 0)
        builder.fallback(fallback).error(fallback)
    if (circle)
        builder.circleCrop()
    else
        builder.centerCrop()
    builder
        .transition(DrawableTransitionOptions.withCrossFade())
        .error(R.drawable.ic_thumbnail)
            .into(imageView)



}

/**Data binding adapter for loading Video Thumbnails**/
@BindingAdapter("thumbnailOfVideo")
fun loadThumbnailOfVideo(thumbnail: ImageView, uri: String) {
    loadVideoThumbnail(thumbnail, uri)
}
