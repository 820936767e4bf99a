/*
 * Shows the videos stored in one playlist, found by the "playlist_id" extra, and lets the user
 * add, remove, shuffle and play them. The list is read from PaperDB into the adapter in onCreate
 * and read again after PlaylistChooserActivity returns RESULT_OK. It is written back to PaperDB
 * when an item is removed through its menu. The empty-text view is shown or hidden each time the
 * list changes. Shuffle reorders only the adapter's list, and Play All passes that order to
 * VideoActivity.
 */
package com.example.videoplayer.activities

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.videoplayer.R
import com.example.videoplayer.content.Video
import com.example.videoplayer.databinding.ActivityAddPlaylistVideosBinding
import com.example.videoplayer.ext.toast
import com.example.videoplayer.fragment.PlaylistVideoMenuFragment
import com.example.videoplayer.fragment.VideoAdapter
import com.example.videoplayer.utils.IS_LINEAR_LAYOUT
import com.example.videoplayer.utils.PaperDB
import com.example.videoplayer.utils.PrefUtil
import java.io.File

class AddPlaylistVideosActivity : AppCompatActivity() {
    lateinit var binding: ActivityAddPlaylistVideosBinding
    lateinit var adapter: VideoAdapter
    /**
     * Shared by the chooser result callback and the remove handler, so both read and write the
     * same stored playlist.
     */
    var playlistID: String = ""
    val prefUtil: PrefUtil by lazy { PrefUtil(this) }
    var videosList = ArrayList<Video>()
    var  count = 0

    private val resultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Reloads from storage and ignores the result data, so the screen shows whatever
                // the chooser saved under playlistID.
                videosList = PaperDB.getPlaylistVideo(playlistID)
                binding.emptyText.visibility = if (videosList.isEmpty()) View.VISIBLE else View.GONE
                adapter.submitList(videosList)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddPlaylistVideosBinding.inflate(layoutInflater)
        setContentView(binding.root)

        playlistID = intent.getStringExtra("playlist_id").toString()
        val name = intent.getStringExtra("playlist_name").toString()
        binding.titleText.text = getString(R.string.playlist_activity_name, name)

        binding.layoutAddMore.setOnClickListener {
            resultLauncher.launch(Intent(this, PlaylistChooserActivity::class.java).apply {
                putExtra("playlist_id", playlistID)
            })
        }

        // A stored true gives a vertical list; anything else gives a two-column grid.
        if (prefUtil.getBool(IS_LINEAR_LAYOUT))
            binding.recVideos.layoutManager = LinearLayoutManager(this)
        else binding.recVideos.layoutManager = GridLayoutManager(this, 2)

        adapter = VideoAdapter(this) { video, _ ->
            PlaylistVideoMenuFragment.newInstance(video) {
                // Copies currentList because the adapter's list is read-only; remove drops only
                // the first element equal to the video.
                val list = adapter.currentList.toMutableList()
                list.remove(video)
                // Saves the list in its displayed order, so an earlier shuffle is stored along
                // with the removal.
                PaperDB.setPlaylistVideo(playlistID, ArrayList(list))
                binding.emptyText.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
                adapter.submitList(list)
            }.show(supportFragmentManager, "fragment_playlist_video")
        }

        binding.imgBack.setOnClickListener {
            onBackPressed()
        }

        binding.recVideos.adapter = adapter
        videosList = PaperDB.getPlaylistVideo(playlistID)
        binding.emptyText.visibility = if (videosList.isNotEmpty()) View.GONE else View.VISIBLE
        adapter.submitList(videosList)

        binding.layoutShuffleAll.setOnClickListener {
            // shuffled returns a new list, so the adapter sees a change; the stored playlist keeps
            // its order until the next removal.
            adapter.submitList(adapter.currentList.shuffled())
        }

        binding.layoutPlayAll.setOnClickListener {
            // Uses the displayed order, so after a shuffle playback follows the shuffled sequence.
            val list = adapter.currentList.toMutableList()
            if (list.isEmpty()) {
                toast(getString(R.string.no_videos))
                return@setOnClickListener
            } else {
                // Each video gets a file uri built from its path.
                for (i in list.indices)
                    // toMutableList copies the list but not the Video objects, so the uri is also
                    // set on the items the adapter holds.
                    list[i].uri = Uri.fromFile(File(list[i].path))
            }
            startActivity(Intent(this, VideoActivity::class.java).apply {
                putExtra("video_list", list as ArrayList<Video>)
                // Playback starts at the first video in the list, at position 0.
                putExtra("video_path", list[0].path)
                putExtra("current_pos", 0)
            })
        }
    }
}
