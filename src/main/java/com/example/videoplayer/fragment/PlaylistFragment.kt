/*
 * Shows the saved playlists as a title-sorted list, narrows it as the activity-wide search query
 * changes, and lets the user create a playlist or act on one. listPlaylist always holds the full
 * sorted list; the adapter shows either that list or a filtered copy of it. After any change, the
 * list is reloaded from PaperDB and the current query is passed back to the view model, so the
 * search observer redraws the list. The observer is registered before setupAdapter assigns
 * adapter. This works because LiveData only delivers values once the view lifecycle has started.
 */
package com.example.videoplayer.fragment

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.videoplayer.R
import com.example.videoplayer.activities.AddPlaylistVideosActivity
import com.example.videoplayer.data.PlaylistModel
import com.example.videoplayer.databinding.FragmentPlaylistBinding
import com.example.videoplayer.dialog.MaterialRenameDialog
import com.example.videoplayer.ext.isValidName
import com.example.videoplayer.ext.toast
import com.example.videoplayer.utils.PaperDB
import com.example.videoplayer.viewmodel.SettingUpdateViewModel
import java.util.ArrayList
import java.util.Locale

class PlaylistFragment : Fragment() {
    lateinit var binding: FragmentPlaylistBinding
    /**
     * Full unfiltered list. It is replaced after every reload rather than changed in place, and
     * the search filter always reads from it.
     */
    var listPlaylist: List<PlaylistModel> = ArrayList()
    lateinit var adapter: PlayListAdapter
    lateinit var settingViewModel: SettingUpdateViewModel
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPlaylistBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.layoutAddPlaylist.setOnClickListener {
            createPlaylistDialog()
        }
        // Scoped to the activity, so the search query is shared with anything else that gets this
        // view model from the same activity.
        settingViewModel = ViewModelProvider(requireActivity()).get(SettingUpdateViewModel::class.java)

        // A null or blank query shows the whole list. Otherwise titles are matched by prefix,
        // ignoring case in the default locale. For example, "ro" matches "Road" and "rock" but not
        // "Euro".
        settingViewModel.searchQuery.observe(viewLifecycleOwner) { query ->
            if (query.isNullOrBlank() || query.length <= 0) {
                adapter.submitList(listPlaylist)
                // Scroll back to the top once the full list has been laid out
                binding.recPlaylist.postDelayed({
                    binding.recPlaylist.scrollToPosition(0)
                }, 100)
                return@observe
            } else {
                val filtered = ArrayList<PlaylistModel>()
                listPlaylist.forEach {
                    if (it.title
                            .lowercase(Locale.getDefault())
                            .startsWith(query.lowercase(Locale.getDefault()))
                    ) {
                        filtered.add(it)
                    }
                }
                adapter.submitList(filtered)
            }
        }

        // Sorting uses plain String order, which is case-sensitive, so "Zoo" sorts before "apple".
        listPlaylist = PaperDB.getPlaylist().sortedBy { it.title }
        setupAdapter()
        // The empty-state text depends only on whether any playlist is stored, not on whether the
        // filter found any matches.
        binding.emptyText.visibility = if (listPlaylist.isNotEmpty()) View.GONE else View.VISIBLE
    }

    private fun setupAdapter() {
        // SettingSelect opens the playlist menu; every other click type opens the screen for
        // adding videos to that playlist.
        adapter = PlayListAdapter(requireContext()) { playlist, clickType ->
            when (clickType) {
                PlayListAdapter.ClickType.SettingSelect -> {
                    // Runs after a menu action. It reloads and re-sorts the stored list, then
                    // re-applies the current query so a filtered view stays filtered.
                    PlaylistMenuFragment.newInstance(playlist) {
                        listPlaylist = PaperDB.getPlaylist().sortedBy { it.title }
                        settingViewModel.updateSearchQuery(settingViewModel.searchQuery.value ?: "")
                        binding.emptyText.visibility = if (listPlaylist.isNotEmpty()) View.GONE else View.VISIBLE
                    }.show(childFragmentManager,"playlist_menu")
                }
                else -> {
                    val intent = Intent(
                        requireContext(),
                        AddPlaylistVideosActivity::class.java
                    )
                    // The playlist is identified to the next screen by both its id and its title.
                    intent.putExtra("playlist_id", playlist.id)
                    intent.putExtra("playlist_name", playlist.title)
                    startActivity(intent)
                }
            }

        }
        binding.recPlaylist.layoutManager = LinearLayoutManager(requireContext())
        binding.recPlaylist.adapter = adapter
        // Shows the full list first; a non-blank query later replaces it with a filtered copy.
        adapter.submitList(listPlaylist)
    }

    private fun createPlaylistDialog() {
        val materialRenameDialog = MaterialRenameDialog(requireActivity())
        materialRenameDialog.setHint(getString(R.string.playlist_hint))
        materialRenameDialog.setTitle(getString(R.string.create_playlist))
        materialRenameDialog.setMessage("")
        materialRenameDialog.setPositiveClick(getString(R.string.create_playlist), object :
            MaterialRenameDialog.PositiveClickListener {
            override fun onClick(dialog: Dialog?, value: String?) {
                // An empty name shows a toast and leaves the dialog open for another try.
                if (value?.isEmpty() == true) requireContext().toast(getString(R.string.empty_name)) else {
                    // Names failing isValidName get the invalid-name toast instead, and the dialog
                    // stays open.
                    if (isValidName(value!!)) {
                        var isDuplicate = false
                        // Exact comparison against the whole stored list, shown or filtered out,
                        // so "Road" and "road" are both accepted.
                        listPlaylist.forEach {
                            if (it.title == value) {
                                isDuplicate = true
                            }
                        }
                        // On a duplicate, nothing is saved and the dialog stays open so the name
                        // can be edited.
                        if (isDuplicate) {
                            requireContext().toast(getString(R.string.already_exists))
                        } else {
                            // The list is re-read from storage after the add rather than appended
                            // locally, so the sort order and stored fields match what PaperDB
                            // holds.
                            PaperDB.addPlaylist(value)
                            materialRenameDialog.dismiss()
                            listPlaylist = PaperDB.getPlaylist().sortedBy { it.title }
                            // Shown through the search query, which may still be set.
                            settingViewModel.updateSearchQuery(settingViewModel.searchQuery.value ?: "")
                            materialRenameDialog.dismiss()
                            binding.emptyText.visibility =
                                if (listPlaylist.isNotEmpty()) View.GONE else View.VISIBLE
                        }
                    } else {
                        requireContext().toast(getString(R.string.invalid_name))
                    }
                }
            }
        })
        materialRenameDialog.setNegativeClick(getString(R.string.cancel), object :
            MaterialRenameDialog.NegativeClickListener {
            // Cancel closes only the dialog passed to the callback; nothing is saved.
            override fun onClick(dialog: Dialog?) {
                dialog?.dismiss()
            }

        })
        materialRenameDialog.show()
    }

    companion object {
        /**
         * The factory takes no arguments; the fragment loads everything it needs itself in
         * onViewCreated.
         */
        @JvmStatic
        fun newInstance() = PlaylistFragment()
    }

}
