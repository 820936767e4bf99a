/*
 * Loads one list at a time from VideoStore on the IO dispatcher and publishes it, wrapped in a
 * Content case, through showingContent. Each show call starts its own coroutine in viewModelScope,
 * which is cancelled when the ViewModel is cleared. The calls are not ordered against one another,
 * so observers see whichever load posts last.
 */
package com.example.videoplayer.fragment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.example.videoplayer.content.CustomKeyModel
import com.example.videoplayer.content.Video
import com.example.videoplayer.content.VideoBucket
import com.example.videoplayer.content.VideoStore
import com.example.videoplayer.utils.IS_FOLDER_VIEW
import com.example.videoplayer.utils.PrefUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Loads what FolderBrowserFragment shows. Lists go out unsorted; the fragment sorts them.
 */
class VideoBrowserViewModel(
        private val videoStore: VideoStore,
        prefUtil: PrefUtil
) : ViewModel() {

    /**
     * There is one case per kind of list; Videos also keeps the bucket its list was read from.
     */
    sealed class Content {
        class Buckets(val list: List<VideoBucket>) : Content()
        class Videos(val bucket: VideoBucket, val list: List<Video>) : Content()
        class AllVideos(val list: List<Video>) : Content()
        class LockedVideos(val list: List<Video>) : Content()
        class RecycleBinVideos(val list: List<CustomKeyModel>) : Content()
    }

    /**
     * Stays empty until the first load posts, and only postValue writes it.
     */
    private val _showingContent = MutableLiveData<Content>()

    // Read-only view that forwards everything posted to _showingContent
    val showingContent: LiveData<Content> = liveData {
        // An observer that arrives later still gets the last posted Content, since emitSource
        // passes on the source's current value.
        emitSource(_showingContent)
    }

    init {
        // The fragment only highlights the remembered tab, so the first content follows
        // key_folder_view here.
        if (prefUtil.getBool(IS_FOLDER_VIEW)) {
            showBuckets()
        } else {
            showVideos()
        }
    }

    fun showBuckets() {
        // Store reads run off the main thread, so results go out with postValue.
        viewModelScope.launch(Dispatchers.IO) {
            _showingContent.postValue(Content.Buckets(videoStore.getBuckets()))
        }
    }

    fun showVideos() {
        viewModelScope.launch(Dispatchers.IO) {
            _showingContent.postValue(Content.AllVideos(videoStore.getAllVideos()))
        }
    }

    /**
     * Only that bucket's videos, matched by BUCKET_ID in the store's query.
     */
    fun showVideos(bucket: VideoBucket) {
        viewModelScope.launch(Dispatchers.IO) {
            _showingContent.postValue(Content.Videos(bucket, videoStore.getVideos(bucket)))
        }
    }

    fun showRecycleVideos() {
        viewModelScope.launch(Dispatchers.IO) {
            _showingContent.postValue(Content.RecycleBinVideos(videoStore.getRecycleBinVideos()))
        }
    }

    fun showLockedVideos() {
        viewModelScope.launch(Dispatchers.IO) {
            _showingContent.postValue(Content.LockedVideos(videoStore.getLockedVideos()))
        }
    }
}
