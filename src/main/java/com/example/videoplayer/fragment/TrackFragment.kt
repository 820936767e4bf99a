/*
 * Lists the device's songs, filters them by a search query shared through the activity, and
 * reports song clicks to a listener. onViewCreated sets up the adapter and observers first and
 * loads tracks 500 ms later; each AllSongs emission fills the list. currentSongs holds the list on
 * screen, and clicks pass it on, so a click position matches the row the user saw. The file also
 * holds formatDuration, which SongContentViewModel uses.
 */
package com.example.videoplayer.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.videoplayer.adapter.SongsAdapter
import com.example.videoplayer.content.MusicStore
import com.example.videoplayer.content.Song
import com.example.videoplayer.databinding.FragmentTrackBinding
import com.example.videoplayer.ext.showExitDialog
import com.example.videoplayer.utils.PrefUtil
import com.example.videoplayer.viewmodel.MediaViewModel
import com.example.videoplayer.viewmodel.SettingUpdateViewModel
import java.util.Locale
import kotlin.jvm.JvmStatic

class TrackFragment : Fragment() {
    private lateinit var binding: FragmentTrackBinding
    var position: Int = 0
    var play: Boolean = false
    lateinit var itemClick: (Int, ArrayList<Song>, Boolean) -> Unit

    private lateinit var browserViewModel: MediaViewModel
    lateinit var settingViewModel: SettingUpdateViewModel
    lateinit var songAdapter: SongsAdapter

    var allSongs = ArrayList<Song>()
    var currentSongs = ArrayList<Song>()

    companion object {
        // Kept in the companion, so one listener is shared by every TrackFragment; each call to
        // newInstance replaces the one set before it.
        lateinit var mClickListener: (Int, ArrayList<Song>, Boolean) -> Unit

        @JvmStatic
        fun newInstance(clickListener: (Int, ArrayList<Song>, Boolean) -> Unit) =
            TrackFragment().apply {
                mClickListener = clickListener
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentTrackBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built directly rather than through ViewModelProvider, so every new view gets a new
        // MediaViewModel that does not survive configuration changes.
        browserViewModel = MediaViewModel(MusicStore(requireContext()))
        binding.loadingProgress.visibility = View.VISIBLE
        // The load is deferred, so the observers below are already registered by the time
        // showTracks emits; the progress bar stays up for at least 500 ms.
        Handler(Looper.getMainLooper()).postDelayed({
            browserViewModel.showTracks()
            binding.loadingProgress.visibility = View.GONE
        }, 500)
        setAdapter()
        setViewModel()

    }

    private fun setAdapter() {
        songAdapter = SongsAdapter { position, play ->
            this.position = position
            this.play = play
            mClickListener.invoke(this.position, currentSongs, this.play)
            // Saves the play flag from the latest click under the key "Playing".
            PrefUtil(requireContext()).setBool("Playing", play)

        }
    }

    private fun setViewModel() {
        settingViewModel =
            ViewModelProvider(this.requireActivity()).get(SettingUpdateViewModel::class.java)
        // Only the empty string takes the reset branch, because isNotEmpty is true for whitespace:
        // a query of "  " keeps only titles that contain two spaces. Matching ignores case and
        // finds the query anywhere in the title.
        settingViewModel.searchQuery.observe(viewLifecycleOwner, Observer { query ->
            if (query.isNotEmpty() || query.isNotBlank()) {
                if (!backPressedCallback.isEnabled) {
                    val filteredList = allSongs.filter {
                        it.songtitle.lowercase(Locale.getDefault())
                            .contains(query.lowercase(Locale.getDefault()))
                    }
                    songAdapter.submitList(filteredList)
                    // currentSongs is replaced along with the adapter list, so later clicks index
                    // into the filtered songs.
                    currentSongs = filteredList as ArrayList<Song>
                }
            } else {
                if (!backPressedCallback.isEnabled) {
                    songAdapter.submitList(allSongs)
                    currentSongs = ArrayList(allSongs)
                }
                // The scroll to the top runs 100 ms after submitList, not right away.
                binding.recyclerView.postDelayed({
                    binding.recyclerView.scrollToPosition(0)
                }, 100)
            }
        })
        browserViewModel.showingContent.observe(viewLifecycleOwner) { content ->
            when (content) {
                is MediaViewModel.Content.AllSongs -> {
                    if (content.list.isEmpty()) {
                        binding.recyclerView.visibility = View.GONE
                        binding.emptyData.visibility = View.VISIBLE
                    } else {
                        binding.recyclerView.visibility = View.VISIBLE
                        binding.emptyData.visibility = View.GONE
                    }
                    songAdapter.submitList(content.list)
                    // Layout manager and adapter are set again on each emission; with itemAnimator
                    // null, list updates are not animated.
                    binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(),
                        RecyclerView.VERTICAL, false)
                    binding.recyclerView.itemAnimator = null
                    binding.recyclerView.adapter = songAdapter
                    // allSongs is the unfiltered base used for searching. Each AllSongs
                    // emission replaces both lists, also when the view is made again.
                    allSongs.clear()
                    currentSongs.clear()
                    allSongs.addAll(content.list)
                    currentSongs.addAll(content.list)
                }
                else -> {}
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Added in onResume and removed in onPause.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backPressedCallback)
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the addCallback in onResume, so the callback is registered only while the
        // fragment is resumed.
        backPressedCallback.remove()
    }

    /**
     * Created disabled and never enabled here, so handleOnBackPressed does not run.
     */
    private val backPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            requireActivity().showExitDialog()
            Log.e("TESTTAG", "BaCk Pressed Called")
        }
    }
}

/**
 * Return a formatted video time string, as HH:MM:SS or MM:SS when under an hour.
 */
fun formatDuration(duration: Long): String {
    // For 3,725,000 ms, sec is 3725: hours 1, minutes 3725 % 3600 / 60 = 2, seconds 5, giving
    // "01:02:05". For 65,000 ms, hours is 0, so the result is "01:05".
    val sec = duration / 1000
    val hours = sec / (60 * 60)
    val minutes = sec % (60 * 60) / 60
    val seconds = sec % 60

    return if (hours != 0L) {
        String.format("%02d:%02d:%02d", hours, minutes, seconds)
    } else {
        String.format("%02d:%02d", minutes, seconds)
    }
}
