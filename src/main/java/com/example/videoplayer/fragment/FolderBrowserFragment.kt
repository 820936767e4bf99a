/*
 * Shows the device's videos in one RecyclerView with four tabs: folders, all videos, a
 * password-gated private list and a recycle bin. A tab tap or a folder tap asks
 * VideoBrowserViewModel for content, and its showingContent observer swaps in the matching
 * adapter, layout manager, title and flags. The activity-scoped SettingUpdateViewModel drives
 * search filtering, the search toggle and requests for the locked list. Menu actions from the
 * adapters edit the shown lists directly, and videoList and bucketList keep the full lists that
 * search filters. A back-press callback is enabled only while an inner list is shown, and it is
 * re-added whenever content changes.
 */
package com.example.videoplayer.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.videoplayer.R
import com.example.videoplayer.activities.PasswordActivity
import com.example.videoplayer.activities.VideoActivity
import com.example.videoplayer.content.CustomKeyModel
import com.example.videoplayer.content.Video
import com.example.videoplayer.content.VideoBucket
import com.example.videoplayer.content.VideoStore
import com.example.videoplayer.databinding.LayoutFolderBrowserBinding
import com.example.videoplayer.ext.changeBackground
import com.example.videoplayer.ext.changeTextColor
import com.example.videoplayer.ext.showShadow
import com.example.videoplayer.ext.toast
import com.example.videoplayer.utils.IS_FOLDER_VIEW
import com.example.videoplayer.utils.IS_INNER_VIDEO_VIEW
import com.example.videoplayer.utils.IS_LINEAR_LAYOUT
import com.example.videoplayer.utils.PrefUtil
import com.example.videoplayer.utils.SELECTED_SORT_INDEX
import com.example.videoplayer.utils.STR_PASSWORD
import com.example.videoplayer.viewmodel.SettingUpdateViewModel
import java.util.Locale

/**
 * The fragment holds the browsing state for the video tabs. It reads the shared preferences for
 * the chosen tab, layout and sort order, and it writes the inner-view flag back to them.
 */
class FolderBrowserFragment : Fragment() {

    /**
     * Set in onCreateView. Every later step reaches the views through it.
     */
    lateinit var binding: LayoutFolderBrowserBinding
    /**
     * Created first in onViewCreated. The back callback, the click handlers and the observers all
     * read preferences through it, so nothing may use it before that point.
     */
    lateinit var prefUtil: PrefUtil
    /**
     * These three adapters are built once in setUpAdapter. showingContent picks which one the
     * RecyclerView uses.
     */
    lateinit var videoAdapter: VideoAdapter
    lateinit var recycleVideoAdapter: RecycleVideoAdapter
    lateinit var bucketAdapter: VideoBucketBrowserAdapter
    /**
     * Taken from the activity's ViewModelProvider, so this fragment shares one instance with the
     * rest of the activity.
     */
    lateinit var settingViewModel: SettingUpdateViewModel
    /**
     * Built directly in setUpViewModel rather than through a provider, so each new view gets a
     * fresh instance.
     */
    private lateinit var browserViewModel: VideoBrowserViewModel

    /**
     * Last sorted video list, written by getSortedList; a delete or lock takes the video out of it.
     * Search filters from this list, so it holds whatever list was sorted most recently.
     */
    var videoList: List<Video> = ArrayList()
    /**
     * Replaced with each recycle-bin list that showingContent delivers.
     */
    var customKeyList: ArrayList<CustomKeyModel> = ArrayList()
    /**
     * Holds the video as it was when its menu opened, so the rename branch can find the old entry
     * after the menu returns the renamed one.
     */
    internal lateinit var currentVideo: Video
    private var recycleVideo: CustomKeyModel? = null
    /**
     * Folder list sorted by name when buckets are shown. The search observer filters it while the
     * folder list is on screen.
     */
    var bucketList: List<VideoBucket> = ArrayList()
    var count = 0
    /**
     * Set when the locked list is requested, so the next back press returns to the saved tab
     * instead of always going to folders.
     */
    private var showLockedVideos = false

    /**
     * These are the actions reported back by VideoMenuFragment and RecycleMenuFragment. Each
     * handler reacts to its own subset and ignores the rest through an else branch.
     */
    enum class ClickVideoMenu {
        ClickShare, ClickRename, ClickDelete, ClickProperties,
        ClickLock, ClickRecycle, ClickRestore
    }

    /**
     * It starts disabled, so back presses go to the activity until an inner list (a folder's
     * videos, the recycle bin or the locked list) turns it on.
     */
    private val backPressedCallback = (object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            // Leaving the locked list returns to whichever tab IS_FOLDER_VIEW records, then clears
            // the flag so later back presses take the plain path.
            if (showLockedVideos) {
                if (prefUtil.getBool(IS_FOLDER_VIEW)) {
                    browserViewModel.showBuckets()
                } else {
                    browserViewModel.showVideos()
                }
                showLockedVideos = false
            } else {
                // Leaving a folder's videos or the recycle bin goes to the folder list. The
                // Buckets branch of the observer then disables this callback, so the next press
                // reaches the activity.
                browserViewModel.showBuckets()
            }
        }
    })

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = LayoutFolderBrowserBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Order matters here. prefUtil must exist before the view models read it, and settingViewModel
     * must exist before updateSelected clears the query. The observers added in setUpViewModel
     * deliver nothing until the view lifecycle starts, so the adapters built afterwards are ready
     * by then.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        prefUtil = PrefUtil(requireContext())
        initClickListeners()
        setUpViewModel()
        setUpAdapter()
        // This only highlights the saved tab and clears the search. It requests no list from
        // browserViewModel.
        if (prefUtil.getBool(IS_FOLDER_VIEW)) {
            updateSelected(binding.viewFolders.id)
        } else {
            updateSelected(binding.viewAllVideos.id)
        }

    }

    private fun initClickListeners() {
        // The choice is stored so that back presses and the next onViewCreated pick the all-videos
        // tab.
        binding.viewAllVideos.setOnClickListener {
            prefUtil.setBool(IS_FOLDER_VIEW, false)
            browserViewModel.showVideos()
            updateSelected(it.id)
        }

        binding.viewFolders.setOnClickListener {
            prefUtil.setBool(IS_FOLDER_VIEW, true)
            browserViewModel.showBuckets()
            updateSelected(it.id)
        }

        // With no stored password there is nothing to unlock, so only a toast appears. Otherwise
        // PasswordActivity opens in check mode ("is_setting_password" false), and resultLauncher
        // handles its answer.
        binding.viewPrivateVideos.setOnClickListener {
            if (prefUtil.getString(STR_PASSWORD).isNullOrEmpty()) {
                requireContext().toast(getString(R.string.empty_folder))
            } else {
                val intent = Intent(requireContext(), PasswordActivity::class.java)
                intent.putExtra("is_setting_password", false)
                resultLauncher.launch(intent)
            }

        }
        // The recycle bin also stores IS_FOLDER_VIEW as false, so a later view creation highlights
        // the all-videos tab.
        binding.viewRecycleBinVideos.setOnClickListener {
            prefUtil.setBool(IS_FOLDER_VIEW, false)
            browserViewModel.showRecycleVideos()
            updateSelected(it.id)
        }

    }

    /**
     * The empty query makes the search observer resubmit the full list and scroll to the top. Each
     * branch gives one tab the selected background, white text and a shadow on its container. The
     * other three tabs get a transparent background, gray text and no shadow. An id that matches
     * no branch changes nothing.
     */
    private fun updateSelected(id: Int) {
        settingViewModel.updateSearchQuery("")
        when (id) {
            R.id.viewAllVideos -> {
                binding.viewAllVideos.changeBackground(R.drawable.bg_tab_selected)
                binding.viewFolders.changeBackground(android.R.color.transparent)
                binding.viewPrivateVideos.changeBackground(android.R.color.transparent)
                binding.viewRecycleBinVideos.changeBackground(android.R.color.transparent)
                binding.viewPrivateVideos.changeTextColor(R.color.colorGray)
                binding.viewFolders.changeTextColor(R.color.colorGray)
                binding.viewRecycleBinVideos.changeTextColor(R.color.colorGray)
                binding.viewAllVideos.changeTextColor(R.color.colorWhite)
                binding.complexViewFolders.showShadow(false)
                binding.complexViewAllVideos.showShadow(true)
                binding.complexViewPrivateVideos.showShadow(false)
                binding.complexViewRecycleBinVideos.showShadow(false)
            }
            R.id.viewFolders -> {
                binding.viewFolders.changeBackground(R.drawable.bg_tab_selected)
                binding.viewPrivateVideos.changeBackground(android.R.color.transparent)
                binding.viewAllVideos.changeBackground(android.R.color.transparent)
                binding.viewRecycleBinVideos.changeBackground(android.R.color.transparent)
                binding.viewPrivateVideos.changeTextColor(R.color.colorGray)
                binding.viewFolders.changeTextColor(R.color.colorWhite)
                binding.viewAllVideos.changeTextColor(R.color.colorGray)
                binding.viewRecycleBinVideos.changeTextColor(R.color.colorGray)
                binding.complexViewFolders.showShadow(true)
                binding.complexViewAllVideos.showShadow(false)
                binding.complexViewPrivateVideos.showShadow(false)
                binding.complexViewRecycleBinVideos.showShadow(false)
            }
            R.id.viewPrivateVideos -> {
                binding.viewPrivateVideos.changeBackground(R.drawable.bg_tab_selected)
                binding.viewFolders.changeBackground(android.R.color.transparent)
                binding.viewAllVideos.changeBackground(android.R.color.transparent)
                binding.viewRecycleBinVideos.changeBackground(android.R.color.transparent)
                binding.viewPrivateVideos.changeTextColor(R.color.colorWhite)
                binding.viewFolders.changeTextColor(R.color.colorGray)
                binding.viewAllVideos.changeTextColor(R.color.colorGray)
                binding.viewRecycleBinVideos.changeTextColor(R.color.colorGray)
                binding.complexViewFolders.showShadow(false)
                binding.complexViewAllVideos.showShadow(false)
                binding.complexViewPrivateVideos.showShadow(true)
                binding.complexViewRecycleBinVideos.showShadow(false)
            }
            R.id.viewRecycleBinVideos -> {
                binding.viewRecycleBinVideos.changeBackground(R.drawable.bg_tab_selected)
                binding.viewFolders.changeBackground(android.R.color.transparent)
                binding.viewPrivateVideos.changeBackground(android.R.color.transparent)
                binding.viewAllVideos.changeBackground(android.R.color.transparent)
                binding.viewPrivateVideos.changeTextColor(R.color.colorGray)
                binding.viewFolders.changeTextColor(R.color.colorGray)
                binding.viewAllVideos.changeTextColor(R.color.colorGray)
                binding.viewRecycleBinVideos.changeTextColor(R.color.colorWhite)
                binding.complexViewFolders.showShadow(false)
                binding.complexViewAllVideos.showShadow(false)
                binding.complexViewPrivateVideos.showShadow(false)
                binding.complexViewRecycleBinVideos.showShadow(true)
            }
        }
    }

    private fun setUpAdapter() {
        videoAdapter = VideoAdapter(requireContext()) { video, clickType ->
            when (clickType) {
                VideoAdapter.ClickType.VideoSelect -> {
                    val intent = Intent(requireContext(), VideoActivity::class.java)
                    // Large lists are cut down to 699 videos before being passed to the player,
                    // starting at the tapped one (or earlier, near the end) so it is among them.
                    var start = 0
                    if (videoAdapter.currentList.size > 700) {
                        // For example, with 1000 videos and a tap at index 950, start is min(950,
                        // 301) = 301. The player gets items 301 to 999 and current_pos 649. A tap
                        // at index 10 gives start 10, items 10 to 708 and current_pos 0.
                        start = minOf(videoAdapter.currentList.indexOf(video), videoAdapter.currentList.size - 699)
                        // The slice is copied into an ArrayList so putExtra receives a concrete
                        // list rather than a view over the adapter's list.
                        intent.putExtra("video_list", ArrayList(videoAdapter.currentList.subList(start, start + 699)))
                    } else {
                        intent.putExtra("video_list", ArrayList(videoAdapter.currentList))
                    }
                    intent.putExtra("video_path", video.path)
                    // The position comes from the adapter's currently shown list, which may be a
                    // search-filtered one, less the start of the part that was passed.
                    intent.putExtra("current_pos", videoAdapter.currentList.indexOf(video) - start)
                    startActivity(intent)
                }

                VideoAdapter.ClickType.SettingSelect -> {
                    currentVideo = video
                    // Inside this callback, video and clickType are the menu's values and shadow
                    // the outer ones. video is the item as the menu left it.
                    VideoMenuFragment.newInstance(video) { video, clickType ->
                        when (clickType) {
                            ClickVideoMenu.ClickDelete -> {
                                // currentList is read-only, so a mutable copy is edited and
                                // resubmitted. ListAdapter then diffs the old and new lists to
                                // animate the removal.
                                val videos = videoAdapter.currentList.toMutableList()
                                videos.remove(video)
                                videoAdapter.submitList(videos)
                                // Search filters videoList, so the video leaves it too.
                                videoList = videoList - video
                                // A count of 0 skips the plurals resource and shows "0 " plus the
                                // videos string. For example, 1 left uses the plural's singular
                                // form.
                                binding.titleView.text =
                                    videos.size.takeIf { it != 0 }?.let {
                                        resources.getQuantityString(
                                            R.plurals.videos_count,
                                            it,
                                            it
                                        )
                                    } ?: "0 ${resources.getString(R.string.videos)}"
                            }
                            ClickVideoMenu.ClickRename -> {
                                val videos = videoAdapter.currentList.toMutableList()
                                // The entry is removed by its pre-rename value and the renamed
                                // video is added. The list is then re-sorted, so its position
                                // follows the current sort. The whole videoList, which search
                                // filters, gets the same change, even while the shown list is
                                // filtered.
                                val all = videoList - currentVideo + video
                                videos.remove(currentVideo)
                                // Adding at index 0 has no lasting effect, because getSortedList
                                // reorders the list straight after.
                                videos.add(0, video)
                                videoAdapter.submitList(getSortedList(videos))
                                // The returned list is discarded. The call exists for its side
                                // effect of storing the sorted full list in videoList. It must run
                                // after the previous line, because that call had just set
                                // videoList to the shown list.
                                getSortedList(all)
                                // This rebinds every row whatever the diff found.
                                videoAdapter.notifyDataSetChanged()
                            }
                            ClickVideoMenu.ClickProperties -> {
                                PropertiesFragment.newInstance(video)
                                    .show(
                                        requireActivity().supportFragmentManager,
                                        "properties"
                                    )
                            }
                            // A locked video leaves both the shown list and videoList, the same
                            // way a deleted one does.
                            ClickVideoMenu.ClickLock -> {
                                val videos = videoAdapter.currentList.toMutableList()
                                videos.remove(video)
                                videoAdapter.submitList(videos)
                                videoList = videoList - video
                                binding.titleView.text =
                                    videos.size.takeIf { it != 0 }?.let {
                                        resources.getQuantityString(
                                            R.plurals.videos_count,
                                            it,
                                            it
                                        )
                                    } ?: "0 ${resources.getString(R.string.videos)}"
                            }
                            else -> {}
                        }
                    }.show(requireActivity().supportFragmentManager, "menu")
                }
                else -> {}
            }
        }
        // The recycle bin uses CustomKeyModel items rather than Video. Only the menu click is
        // handled here.
        recycleVideoAdapter = RecycleVideoAdapter(requireContext()) { video, clickType ->
            when (clickType) {
                RecycleVideoAdapter.ClickType.SettingSelect -> {
                    recycleVideo = video
                    RecycleMenuFragment.newInstance(video) { video, clickType ->
                        when (clickType) {
                            // Both recycle and restore take the entry out of the shown bin, so
                            // this fragment does the same for each. The title count follows the
                            // same zero rule as the video list.
                            ClickVideoMenu.ClickRecycle -> {
                                val videos = recycleVideoAdapter.currentList.toMutableList()
                                videos.remove(video)
                                recycleVideoAdapter.submitList(videos)
                                binding.titleView.text =
                                    videos.size.takeIf { it != 0 }?.let {
                                        resources.getQuantityString(
                                            R.plurals.videos_count,
                                            it,
                                            it
                                        )
                                    } ?: "0 ${resources.getString(R.string.videos)}"
                            }
                            ClickVideoMenu.ClickRestore -> {
                                val videos = recycleVideoAdapter.currentList.toMutableList()
                                videos.remove(video)
                                recycleVideoAdapter.submitList(videos)
                                binding.titleView.text =
                                    videos.size.takeIf { it != 0 }?.let {
                                        resources.getQuantityString(
                                            R.plurals.videos_count,
                                            it,
                                            it
                                        )
                                    } ?: "0 ${resources.getString(R.string.videos)}"
                            }
                            else -> {
                            }
                        }
                    }.show(requireActivity().supportFragmentManager, "menu")
                }
                else -> {}
            }
        }
        // Tapping a folder asks for its videos. The Videos branch then enables the back callback.
        bucketAdapter = VideoBucketBrowserAdapter(requireContext()) {
            browserViewModel.showVideos(it)
        }
    }

    private fun setUpViewModel() {
        // It loads from a VideoStore on this context and shares prefUtil.
        browserViewModel = VideoBrowserViewModel(
            VideoStore(requireContext()), prefUtil
        )
        settingViewModel = ViewModelProvider(requireActivity())[SettingUpdateViewModel::class.java]
        // A query made only of spaces is still non-empty, so it filters on those spaces. Matching
        // ignores case in the default locale: the query "cam" matches "Camera".
        settingViewModel.searchQuery.observe(viewLifecycleOwner) { q ->
            if (q.isNotEmpty() || !q.isBlank()) {
                // The callback being disabled means no inner list is shown. Only on the plain
                // folder list with the folder tab chosen are buckets filtered. Every other state
                // filters videoList.
                if (backPressedCallback.isEnabled.not() && prefUtil.getBool(IS_FOLDER_VIEW)) {
                    bucketAdapter.submitList(bucketList.filter {
                        it.name.lowercase(Locale.getDefault())
                            .contains(q.lowercase(Locale.getDefault()))
                    })
                } else {
                    videoAdapter.submitList(videoList.filter {
                        it.videodisplayName.lowercase(Locale.getDefault())
                            .contains(q.lowercase(Locale.getDefault()))
                    })
                }
            } else {
                if (backPressedCallback.isEnabled.not() && prefUtil.getBool(IS_FOLDER_VIEW)) {
                    bucketAdapter.submitList(bucketList)
                } else {
                    videoAdapter.submitList(videoList)
                }
                // The scroll waits 100 ms so it follows the list update, which ListAdapter applies
                // asynchronously.
                binding.recyclerView.postDelayed({
                    binding.recyclerView.scrollToPosition(0)
                }, 100)
            }
        }

        // Opening search switches to all videos so every video is searchable. Closing it goes back
        // to folders only when the folder tab is the saved choice.
        settingViewModel.isSearchClicked.observe(viewLifecycleOwner) {
            if (it) {
                browserViewModel.showVideos()
            } else {
                if (prefUtil.getBool(IS_FOLDER_VIEW)) {
                    browserViewModel.showBuckets()
                }
            }
        }
        browserViewModel.showingContent.observe(viewLifecycleOwner) {
            // Moved above the player's callback, which is added when PlayScreenFragment resumes
            // after this fragment and would otherwise take every back press.
            backPressedCallback.remove()
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
            // Each branch sets the empty view, the title, IS_INNER_VIDEO_VIEW, the layout (a list
            // or a 2-column grid, from IS_LINEAR_LAYOUT) and the adapter, then scrolls to the top.
            when (it) {
                is VideoBrowserViewModel.Content.Buckets -> {
                    if (it.list.isEmpty()) {
                        binding.recyclerView.visibility = View.GONE
                        binding.emptyData.visibility = View.VISIBLE
                    } else {
                        binding.recyclerView.visibility = View.VISIBLE
                        binding.emptyData.visibility = View.GONE
                    }
                    prefUtil.setBool(IS_INNER_VIDEO_VIEW, false)
                    backPressedCallback.isEnabled = false
                    // With no folders, the title is the bare folders string rather than a zero
                    // count.
                    binding.titleView.text =
                        it.list.size.takeIf { it != 0 }?.let {
                            resources.getQuantityString(
                                R.plurals.folders_count,
                                it,
                                it
                            )
                        }
                            ?: resources.getString(R.string.folders)
                    if (prefUtil.getBool(IS_LINEAR_LAYOUT)) {
                        binding.recyclerView.layoutManager =
                            LinearLayoutManager(requireActivity())
                    } else {
                        binding.recyclerView.layoutManager = GridLayoutManager(requireActivity(), 2)
                    }
                    binding.recyclerView.adapter = bucketAdapter
                    bucketAdapter.submitList(ArrayList())
                    // This is String order, so it is case-sensitive: "Camera" and "Download" come
                    // before "apps".
                    bucketList = it.list.sortedBy {
                        it.name
                    }
                    bucketAdapter.submitList(bucketList)
                    // post runs the scroll after the pending layout pass, so position 0 exists.
                    binding.recyclerView.post {
                        binding.recyclerView.scrollToPosition(0)
                    }
                }
                is VideoBrowserViewModel.Content.Videos -> {
                    if (it.list.isEmpty()) {
                        binding.recyclerView.visibility = View.GONE
                        binding.emptyData.visibility = View.VISIBLE
                    } else {
                        binding.recyclerView.visibility = View.VISIBLE
                        binding.emptyData.visibility = View.GONE
                    }
                    binding.titleView.text =
                        it.list.size.takeIf { it != 0 }?.let {
                            resources.getQuantityString(
                                R.plurals.videos_count,
                                it,
                                it
                            )
                        } ?: "0 ${resources.getString(R.string.videos)}"
                    prefUtil.setBool(IS_INNER_VIDEO_VIEW, true)
                    backPressedCallback.isEnabled = true

                    if (prefUtil.getBool(IS_LINEAR_LAYOUT)) {
                        binding.recyclerView.layoutManager =
                            LinearLayoutManager(requireActivity())
                    } else {
                        binding.recyclerView.layoutManager = GridLayoutManager(requireActivity(), 2)
                    }
                    binding.recyclerView.adapter = videoAdapter
                    videoAdapter.submitList(ArrayList())
                    // getSortedList also stores this folder's sorted videos in videoList, so
                    // search filters only them.
                    videoAdapter.submitList(
                        getSortedList(it.list)
                    )
                    // The progress bar covers the list for 100 ms while the new list is laid out.
                    binding.loadingProgress.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.loadingProgress.visibility = View.GONE
                        binding.recyclerView.visibility = View.VISIBLE
                    }, 100)
                    binding.recyclerView.post {
                        binding.recyclerView.scrollToPosition(0)
                    }
                }
                is VideoBrowserViewModel.Content.AllVideos -> {
                    if (it.list.isEmpty()) {
                        binding.recyclerView.visibility = View.GONE
                        binding.emptyData.visibility = View.VISIBLE
                    } else {
                        binding.recyclerView.visibility = View.VISIBLE
                        binding.emptyData.visibility = View.GONE
                    }
                    binding.titleView.text =
                        it.list.size.takeIf { it != 0 }?.let {
                            resources.getQuantityString(
                                R.plurals.videos_count,
                                it,
                                it
                            )
                        } ?: "0 ${resources.getString(R.string.videos)}"
                    prefUtil.setBool(IS_INNER_VIDEO_VIEW, false)
                    if (prefUtil.getBool(IS_LINEAR_LAYOUT)) {
                        binding.recyclerView.layoutManager =
                            LinearLayoutManager(requireActivity())
                    } else {
                        binding.recyclerView.layoutManager = GridLayoutManager(requireActivity(), 2)
                    }
                    binding.recyclerView.adapter = videoAdapter
                    videoAdapter.submitList(ArrayList())
                    videoAdapter.submitList(getSortedList(it.list))
                    binding.loadingProgress.visibility = View.VISIBLE
                    binding.recyclerView.visibility = View.GONE
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.loadingProgress.visibility = View.GONE
                        binding.recyclerView.visibility = View.VISIBLE
                    }, 100)
                    binding.recyclerView.post {
                        binding.recyclerView.scrollToPosition(0)
                    }
                }
                is VideoBrowserViewModel.Content.LockedVideos -> {
                    binding.titleView.text =
                        it.list.size.takeIf { it != 0 }?.let {
                            resources.getQuantityString(
                                R.plurals.videos_count,
                                it,
                                it
                            )
                        } ?: "0 ${resources.getString(R.string.videos)}"
                    prefUtil.setBool(IS_INNER_VIDEO_VIEW, false)
                    if (prefUtil.getBool(IS_LINEAR_LAYOUT)) {
                        binding.recyclerView.layoutManager =
                            LinearLayoutManager(requireActivity())
                    } else {
                        binding.recyclerView.layoutManager = GridLayoutManager(requireActivity(), 2)
                    }
                    binding.recyclerView.adapter = videoAdapter
                    videoAdapter.submitList(ArrayList())
                    videoAdapter.submitList(getSortedList(it.list))
                    binding.recyclerView.visibility = View.GONE
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.recyclerView.visibility = View.VISIBLE
                    }, 100)
                    binding.recyclerView.post {
                        binding.recyclerView.scrollToPosition(0)
                    }
                }
                is VideoBrowserViewModel.Content.RecycleBinVideos -> {
                    if (it.list.isEmpty()) {
                        binding.recyclerView.visibility = View.GONE
                        binding.emptyData.visibility = View.VISIBLE
                    } else {
                        binding.recyclerView.visibility = View.VISIBLE
                        binding.emptyData.visibility = View.GONE
                    }
                    binding.titleView.text =
                        it.list.size.takeIf { it != 0 }?.let {
                            resources.getQuantityString(
                                R.plurals.videos_count,
                                it,
                                it
                            )
                        } ?: "0 ${resources.getString(R.string.videos)}"
                    prefUtil.setBool(IS_INNER_VIDEO_VIEW, true)
                    backPressedCallback.isEnabled = true
                    if (prefUtil.getBool(IS_LINEAR_LAYOUT)) {
                        binding.recyclerView.layoutManager =
                            LinearLayoutManager(requireActivity())
                    } else {
                        binding.recyclerView.layoutManager = GridLayoutManager(requireActivity(), 2)
                    }
                    binding.recyclerView.adapter = recycleVideoAdapter
                    customKeyList.clear()
                    customKeyList.addAll(it.list)
                    recycleVideoAdapter.submitList(it.list)
                    binding.recyclerView.visibility = View.GONE
                    Handler(Looper.getMainLooper()).postDelayed({
                        binding.recyclerView.visibility = View.VISIBLE
                    }, 100)
                    binding.recyclerView.post {
                        binding.recyclerView.scrollToPosition(0)
                    }
                }
            }
        }
        // Any emission counts, and its value is ignored. Setting the flag and enabling the
        // callback first means back returns to the saved tab.
        settingViewModel.isLockedShown.observe(viewLifecycleOwner) {
            showLockedVideos = true
            backPressedCallback.isEnabled = true
            browserViewModel.showLockedVideos()
        }
    }

    /**
     * Sorting is ascending, chosen by SELECTED_SORT_INDEX: 0 by name, 1 by modified date, 2 by
     * size, 3 by duration, and any other value by name. Each call overwrites videoList with its
     * result, so the last list sorted becomes the one search filters.
     */
    internal fun getSortedList(list: List<Video>): List<Video> {
        videoList = when (PrefUtil(context).getInt(SELECTED_SORT_INDEX, 0)) {
            0 -> list.sortedBy { video -> video.videodisplayName }
            1 -> list.sortedBy { video -> video.dateModified }
            2 -> list.sortedBy { video -> video.videosize }
            3 -> list.sortedBy { video -> video.duration }
            else -> list.sortedBy { video -> video.videodisplayName }
        }
        return videoList
    }

    /**
     * It is registered as a field initializer because registerForActivityResult must be called
     * before the fragment is created. RESULT_OK loads the locked list and highlights the private
     * tab. Any other result, such as leaving the password screen, only shows a toast.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.resultCode == Activity.RESULT_OK) {
            browserViewModel.showLockedVideos()
            updateSelected(binding.viewPrivateVideos.id)
        } else {
            requireContext().toast(getString(R.string.password_not_entered))
        }
    }

    /**
     * Adding the callback here and removing it in onPause keeps it registered only while the
     * fragment is resumed. Tying it to viewLifecycleOwner also removes it when the view is
     * destroyed.
     */
    override fun onResume() {
        super.onResume()
        activity?.let {
            it.onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
        }
    }

    override fun onPause() {
        super.onPause()
        backPressedCallback.remove()
    }

    /**
     * The factory takes no arguments, so every instance starts from the saved preferences alone.
     */
    companion object {
        @JvmStatic
        fun newInstance(): FolderBrowserFragment {
            return FolderBrowserFragment()
        }
    }


}
