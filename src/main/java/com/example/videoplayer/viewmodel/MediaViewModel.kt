/*
 * Loads music library content from MusicStore on IO-dispatcher coroutines and publishes the result
 * through one LiveData. Each show method runs a query, wraps the result in the matching Content
 * subtype and posts it. Observers of showingContent then receive the new content. Jobs run in
 * viewModelScope, so they are cancelled when the ViewModel is cleared. Concurrent calls race, so
 * the last result posted wins, not necessarily the last one requested.
 */
package com.example.videoplayer.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.example.videoplayer.content.Album
import com.example.videoplayer.content.MusicStore
import com.example.videoplayer.content.Song
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MediaViewModel(
        private val musicStore: MusicStore
) : ViewModel() {

    /**
     * Drill-down variants also keep the Album or Artist their list was loaded for.
     */
    sealed class Content {
        class Albums(val list: List<Album>) : Content()
        class Artist(val list: List<com.example.videoplayer.content.Artist>) : Content()
        class AlbumSongs(val album: Album, val list: List<Song>) : Content()
        class ArtistAlbums(val artist: com.example.videoplayer.content.Artist, val list : List<Album>) : Content()
        class AllSongs(val list: List<Song>) : Content()
    }

    /**
     * Backing state: only this class posts to it, and outsiders see it through showingContent.
     */
    private val _showingContent = MutableLiveData<Content>()

    // Read-only view that forwards everything posted to _showingContent
    val showingContent: LiveData<Content> = liveData {
        emitSource(_showingContent)
    }

    fun showAlbum() {
        // postValue is required here because this block runs off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            _showingContent.postValue(Content.Albums(musicStore.getAlbums()))
        }
    }

    fun showAlbumSongs(album: Album) {
        viewModelScope.launch(Dispatchers.IO) {
            // The album id fills the "?" placeholder as a string argument, so albumid 7 gives
            // arguments ["7"].
            val songs = musicStore.getSongs("album_id = ?", arrayOf(album.albumid.toString()))
            _showingContent.postValue(Content.AlbumSongs(album, songs))
        }
    }

    fun showTracks() {
        viewModelScope.launch(Dispatchers.IO) {
            // Keeps only rows whose is_music column equals 1.
            val songs = musicStore.getSongs("is_music = ?", arrayOf("1"))
            _showingContent.postValue(Content.AllSongs(songs))
        }
    }

    fun showArtist() {
        viewModelScope.launch(Dispatchers.IO) {
            _showingContent.postValue(Content.Artist(musicStore.getArtists()))
        }
    }

    fun showArtistAlbums(artist: com.example.videoplayer.content.Artist) {
        viewModelScope.launch(Dispatchers.IO) {
                // Uses the getAlbums overload that takes an artist.
                val albums = musicStore.getAlbums(artist)
                _showingContent.postValue(Content.ArtistAlbums(artist, albums))
        }
    }


}
