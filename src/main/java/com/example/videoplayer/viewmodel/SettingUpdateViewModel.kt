/*
 * Carries settings-change, search and locked-visibility signals as LiveData. Each method posts its
 * argument to one field from any thread, and observers receive the latest value.
 */
package com.example.videoplayer.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SettingUpdateViewModel : ViewModel() {
    var isSettingChanged = MutableLiveData<Boolean>()
    var isSearchClicked = MutableLiveData<Boolean>()
    var searchQuery = MutableLiveData<String>()
    var isLockedShown = MutableLiveData<Boolean>()

    fun updateSettings(isUpdated:Boolean){
        isSettingChanged.postValue(isUpdated)
    }
    fun updateSearchQuery(query:String){
        searchQuery.postValue(query)
    }
    fun isSearchClicked(searchClicked:Boolean){
        isSearchClicked.postValue(searchClicked)
    }
    fun showLocked(showPrivate:Boolean){
        isLockedShown.postValue(showPrivate)
    }
}
