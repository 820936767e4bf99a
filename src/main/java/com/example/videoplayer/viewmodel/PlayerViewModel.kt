/*
 * Holds now-playing state as separate LiveData fields that a player updates through setter methods
 * and views observe. Each setter uses postValue, so it may be called from any thread. Values
 * posted in quick succession may reach observers as only the latest.
 */
package com.example.videoplayer.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class PlayerViewModel : ViewModel() {

    var songTitle = MutableLiveData<String>()
    var songIcon = MutableLiveData<String>()
    var songPosition = MutableLiveData<Int>()
    var songMaxPosition = MutableLiveData<Int>()
    var songSeek = MutableLiveData<Boolean>()
    var playPause = MutableLiveData<Boolean>()

    fun songTitle(title : String){
        songTitle.postValue(title)
    }

    fun songIcon(icon : String){
        songIcon.postValue(icon)
    }

    fun songPosition(position: Int){
        songPosition.postValue(position)
    }

    fun songMaxPosition(maxPosition: Int){
        songMaxPosition.postValue(maxPosition)
    }

    fun seekEnable(enabled: Boolean){
        songSeek.postValue(enabled)
    }

    fun playPause(play: Boolean){
        playPause.postValue(play)
    }
}
