/*
 * Lets the user choose which videos belong to one playlist. A background thread loads every video
 * from VideoStore into videoList; then, on the main thread, the adapter shows them sorted by title
 * and the videos already stored for the playlist are marked selected. Tapping a row or its
 * checkbox flips Video.isSelected and reports to the activity's callback, which keeps addedList
 * and the title count in step. OK saves addedList to PaperDB under playlistID, while cancel saves
 * nothing.
 */
package com.example.videoplayer.activities

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.videoplayer.R
import com.example.videoplayer.content.Video
import com.example.videoplayer.content.VideoStore
import com.example.videoplayer.databinding.ActivityPlaylistChooserBinding
import com.example.videoplayer.databinding.ListSelectPlaylistBinding
import com.example.videoplayer.ext.Extension
import com.example.videoplayer.utils.PaperDB
import java.util.concurrent.Executors

class PlaylistChooserActivity : AppCompatActivity() {

  lateinit var binding: ActivityPlaylistChooserBinding
  var playlistID = ""

  var addedList = arrayListOf<Video>()
  var videoList = arrayListOf<Video>()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityPlaylistChooserBinding.inflate(layoutInflater)
    setContentView(binding.root)
    // A missing extra becomes the text "null" through Kotlin's nullable toString(), so playlistID
    // is never null.
    playlistID = intent.getStringExtra("playlist_id").toString()
    binding.recVideos.layoutManager = LinearLayoutManager(this)
    // Removing and then re-adding leaves one reference to the item in videoList. Its display
    // position does not depend on this, because submitList re-sorts by title.
    val adapter = SelectVideoAdapter(arrayListOf()) { item, isChecked ->
      videoList.remove(item)
      videoList.add(item)
      if (isChecked) {
        addedList.add(item)
      } else {
        addedList.remove(item)
      }
      binding.title.text = getString(R.string.add_to_playlist, addedList.size)
    }
    binding.recVideos.adapter = adapter
    val backgroundExecutor = Executors.newSingleThreadExecutor()
    val mainHandler = Handler(Looper.getMainLooper())
    // The scan runs off the main thread. The adapter update and updateAddedList are posted back to
    // the main looper, so both see the fully loaded videoList.
    backgroundExecutor.execute {
      videoList.addAll(VideoStore(this).getAllVideos())
      mainHandler.post {
        // The adapter keeps its own sorted copy, so later changes to videoList show only after the
        // next submitList.
        adapter.submitList(videoList)
        updateAddedList()
      }
    }
    // The one scan above still runs; the thread ends after it.
    backgroundExecutor.shutdown()
    binding.imgCancel.setOnClickListener {
      setResult(RESULT_CANCELED)
      finish()
    }
    binding.imgOk.setOnClickListener {
      PaperDB.setPlaylistVideo(playlistID, addedList)
      setResult(RESULT_OK)
      finish()
    }
    binding.etSearch.addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

      }

      override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s.isNullOrEmpty()) {
          adapter.submitList(videoList)
        } else {
          // Matching ignores case, so the query "Cat" keeps a video titled "my cat clip".
          val newList = videoList.filter {
            it.videotitle.lowercase().contains(s.toString().lowercase())
          }
          adapter.submitList(newList)
        }
      }

      override fun afterTextChanged(s: Editable?) {

      }
    })

  }

  // Marks the videos already stored in the playlist as selected
  private fun updateAddedList() {
    // Stored videos are matched to loaded ones by path. For example, if 2 stored paths appear
    // among 50 loaded videos, those 2 are flagged, added to addedList, and the title shows 2.
    for (video in PaperDB.getPlaylistVideo(playlistID)) {
      (0..<videoList.size).forEach {
        if (video.path == videoList[it].path) {
          videoList[it].isSelected = true
          addedList.add(videoList[it])
        }
      }
    }
    binding.title.text = getString(R.string.add_to_playlist, addedList.size)
  }

  class SelectVideoAdapter(
    var list: List<Video>,
    private val clickListener: (Video, Boolean) -> Unit
  ) :
    RecyclerView.Adapter<SelectVideoViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectVideoViewHolder {
      return SelectVideoViewHolder(
        ListSelectPlaylistBinding.inflate(LayoutInflater.from(parent.context), parent, false),
        clickListener
      )
    }

    override fun onBindViewHolder(holder: SelectVideoViewHolder, position: Int) {
      holder.bind(list[position])
    }

    override fun getItemCount(): Int {
      return list.size
    }


    fun submitList(videos: List<Video>) {
      // sortedBy uses String's natural order, which is case-sensitive, so "Zoo" sorts before
      // "apple".
      this.list = videos.sortedBy { it.videotitle }
      notifyDataSetChanged()

    }
  }

  class SelectVideoViewHolder(
    private val binding: ListSelectPlaylistBinding,
    private val clickListener: (Video, Boolean) -> Unit
  ) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The listeners are reassigned on every bind, so a recycled holder always toggles the video it
     * currently shows.
     */
    fun bind(video: Video) {
      binding.viewModel = PlaylistViewModel(video)

      binding.root.setOnClickListener {
        video.isSelected = video.isSelected.not()
        it.isSelected = video.isSelected
        clickListener.invoke(video, video.isSelected)
        // This keeps the checkbox in step with the model after a row tap.
        binding.checkIsAdded.isChecked = video.isSelected
      }

      binding.checkIsAdded.setOnClickListener {
        video.isSelected = video.isSelected.not()
        it.isSelected = video.isSelected
        clickListener.invoke(video, video.isSelected)
        // The checkbox has already toggled itself, and this line pins it to the model value.
        binding.checkIsAdded.isChecked = video.isSelected
      }

      // Setting the checked state from the model on each bind stops a recycled row from showing
      // the previous video's state.
      binding.checkIsAdded.isChecked = video.isSelected
      binding.executePendingBindings()
    }


  }

  /**
   * Every value is computed once at construction, so isSelected here does not follow later
   * toggles; the holder sets the checkbox directly instead.
   */
  class PlaylistViewModel(video: Video) {
    val title = video.videodisplayName
    val size = Extension.formatLength(video.videosize, false)
    val path = video.path
    val uri = video.uri
    val duration = Extension.formatDuration(video.duration.toLong())
    val isSelected = video.isSelected
  }
}
