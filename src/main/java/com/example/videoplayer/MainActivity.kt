/*
 * Hosts a bottom-navigation shell with two fragment containers: the main frame swaps among the
 * video folder, track, playlist and settings screens, and the controller frame holds one play
 * screen. Playback lives in MusicService, which is started and bound in onResume and unbound in
 * onPause. On connection the activity takes the service's PlayerAdapter and notification manager,
 * and every play, pause, skip, seek, loop and list command goes through that adapter. Player state
 * comes back through the inner PlaybackListener and is pushed into PlayerViewModel. Banner
 * visibility follows the companion flags, the stored playlist and ad events received over EventBus
 * between onStart and onStop.
 */
package com.example.videoplayer

import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.example.videoplayer.content.CheckMediaCount
import com.example.videoplayer.content.Song
import com.example.videoplayer.databinding.ActivityMainBinding
import com.example.videoplayer.databinding.ActivityMainContentBinding
import com.example.videoplayer.ext.checkNecessaryPermission
import com.example.videoplayer.ext.closeKeyboard
import com.example.videoplayer.ext.isInvisible
import com.example.videoplayer.fragment.FolderBrowserFragment
import com.example.videoplayer.fragment.PlayScreenFragment
import com.example.videoplayer.fragment.PlaylistFragment
import com.example.videoplayer.fragment.SettingsFragment
import com.example.videoplayer.fragment.TrackFragment
import com.example.videoplayer.fragment.VideoSettingsFragment
import com.example.videoplayer.playback.MusicNotificationManager
import com.example.videoplayer.playback.MusicService
import com.example.videoplayer.playback.PlaybackInfoListener
import com.example.videoplayer.playback.PlayerAdapter
import com.example.videoplayer.utils.AdModel
import com.example.videoplayer.utils.PaperDB
import com.example.videoplayer.utils.PrefUtil
import com.example.videoplayer.viewmodel.PlayerViewModel
import com.example.videoplayer.viewmodel.SettingUpdateViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : AppCompatActivity() {
    private var activeFragment: Fragment? = null
    private var fragmentTransactionInProgress = false
    lateinit var bindingMain: ActivityMainBinding
    lateinit var contentBinding: ActivityMainContentBinding
    lateinit var settingViewModel: SettingUpdateViewModel

    /**
     * Holds the fragment last passed to updateFragment. It is set before the transaction commits,
     * so the nav listener reads the requested screen even while the replace is still pending, and
     * uses it to avoid re-creating a screen that is already shown.
     */
    var currentFragment: Fragment? = null
    /**
     * Starts false, so the first repeat tap turns looping on and the next one turns it off.
     */
    var isLooping = false
    var isPlaying = false
    /**
     * Index of the last pick within songsSelected, written by the track screen callback.
     */
    var position = 0
    /**
     * The list behind shuffle and behind the play fallback in resumeOrPause. It is replaced as a
     * whole on each pick from the track screen.
     */
    val songsSelected: ArrayList<Song> by lazy {
        ArrayList()
    }

    private val prefUtil: PrefUtil by lazy {
        PrefUtil(this)
    }

    private val fragmentMap: MutableMap<Int, Fragment> = mutableMapOf()
    private val handler = Handler()

    lateinit var playerViewModel: PlayerViewModel
    private var mSongs: MutableList<Song> = mutableListOf()
    private var mMusicNotificationManager: MusicNotificationManager? = null
    var mMusicService: MusicService? = null
    /**
     * The service's media player holder. It is null until the first connection and is not cleared
     * on unbind or disconnect, so each !! on it requires the service to have connected at least
     * once.
     */
    private var mPlayerAdapter: PlayerAdapter? = null
    /**
     * Null until the first doBindService. doUnbindService dereferences it, which relies on
     * onResume always running before onPause.
     */
    private var mIsBound: Boolean? = null
    /**
     * Created only once, so the rebind on every onResume does not attach a second listener.
     */
    private var mPlaybackListener: PlaybackListener? = null
    /**
     * While true, position updates from the player are not forwarded to the view model.
     */
    private var mUserIsSeeking = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindingMain = ActivityMainBinding.inflate(layoutInflater)
        setContentView(bindingMain.root)

        contentBinding = bindingMain.activityMainContent

        // The folder screen is the start screen, and currentFragment is set synchronously, so the
        // check below sees it.
        updateFragment(FolderBrowserFragment.newInstance())

        if (currentFragment is FolderBrowserFragment) {
            // The banner shows only when both flags are false. If noVideoFiles or allVideoFiles is
            // true, it is hidden.
            if (!noVideoFiles&&!allVideoFiles){
                contentBinding.layoutBanner.isInvisible(false)
            }else{
                contentBinding.layoutBanner.isInvisible(true)
            }
        }

        contentBinding.imgVideoSetting.setOnClickListener {
            val bottomSheetDialogFragment = VideoSettingsFragment().apply {
                // Apply moves the nav highlight back to the first item and builds a new folder
                // screen. Dismiss does nothing here.
                setListeners(object : FragmentDismissListener {
                    override fun onApply() {
                        selectBottomMenu(0)
                        updateFragment(FolderBrowserFragment.newInstance())
                    }

                    override fun onDismiss() {

                    }

                })
            }

            bottomSheetDialogFragment.show(
                supportFragmentManager,
                "video_settings"
            )
        }
        // Scoped to this activity, so the same instance survives configuration changes.
        settingViewModel = ViewModelProvider(
            this@MainActivity,
        ).get(SettingUpdateViewModel::class.java)
        contentBinding.searchView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Every change pushes the full current text as the query, with no delay or filtering.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                settingViewModel.updateSearchQuery(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        playerViewModel = ViewModelProvider(this).get(PlayerViewModel::class.java)
        initBottomNavListener()
        val fetchMediaCount =
            CheckMediaCount(this@MainActivity)
        // Media counting runs off the main thread, and only when permissions are granted. Videos
        // load before music. The scope ends with this activity.
        lifecycleScope.launch(Dispatchers.IO) {
            // The permission check runs inside the IO coroutine. When it fails, nothing is counted
            // and the companion flags keep their current values.
            if (checkNecessaryPermission()) {
                fetchMediaCount.loadVideos()
                fetchMediaCount.loadMusic()
            }
        }
    }

    override fun onDestroy() {
        // The notification is removed before the service is told to stop. A configuration change
        // (such as a rotation) keeps both, so playback goes on in the new activity.
        if (!isChangingConfigurations) {
            mMusicService?.stopForeground(true)
            mMusicService?.stopSelf()
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Binding happens on every resume to pair with the unbind in onPause. startService is also
        // called so the service stays alive between unbind and rebind.
        doBindService()
        // On the first resume the adapter is still null, because binding is asynchronous. In that
        // case the restore happens in onServiceConnected instead.
        if (mPlayerAdapter != null && mPlayerAdapter!!.isPlaying) {
            restorePlayerStatus()
        }
    }

    private fun initBottomNavListener() {
        // The play screen is placed once, and its callback turns each click type into a player
        // command.
        updatePlayerFragment(
            PlayScreenFragment.newInstance { clickType, seekPosition ->
                when (clickType) {
                    PlayScreenFragment.CLickType.TYPE_PLAY_PAUSE -> {
                        resumeOrPause()
                    }

                    PlayScreenFragment.CLickType.TYPE_NEXT -> {
                        skipNext()
                    }

                    PlayScreenFragment.CLickType.TYPE_PREVIOUS -> {
                        skipPrev()
                    }

                    PlayScreenFragment.CLickType.TYPE_SHUFFLE -> {
                        // The shuffled copy of the whole selection becomes the play list. For
                        // example, [A, B, C] may become [C, A, B]. An empty selection stays empty.
                        onSongSelectedList(songsSelected.shuffled())
                    }

                    PlayScreenFragment.CLickType.TYPE_REPEAT -> {
                        // The flag is flipped first and then applied. Example: false becomes true,
                        // then loop(true) is called.
                        isLooping = !isLooping
                        mPlayerAdapter!!.loop(isLooping)
                    }

                    PlayScreenFragment.CLickType.TYPE_CLEAR -> {
                        // Hides the controller and asks the service to stop. The cached adapter
                        // and service references are kept.
                        contentBinding.layoutController.visibility = View.GONE
                        mMusicService?.stopSelf()
                    }

                    else -> {
                        // Every other click type is treated as a seek to seekPosition.
                        mPlayerAdapter!!.seekTo(seekPosition)
                    }
                }
            }
        )
        contentBinding.bottomNav.setOnItemSelectedListener {
            // The query is cleared in the view model and then in the field. setText("") fires
            // onTextChanged as well, so an empty query is sent twice.
            settingViewModel.updateSearchQuery("")
            contentBinding.searchView.setText("")
            // Returning true marks the item as selected. Unknown ids return false, so the
            // selection does not change.
            when (it.itemId) {
                R.id.menu_videos -> {
                    closeKeyboard(this)
                    // If this screen is already shown, only the banner and search visibility are
                    // refreshed and no new fragment is made.
                    if (currentFragment is FolderBrowserFragment) {
                        if (!noVideoFiles&&!allVideoFiles){
                            contentBinding.layoutBanner.isInvisible(false)
                        }else{
                            contentBinding.layoutBanner.isInvisible(true)
                        }
                        contentBinding.searchView.isInvisible(false)
                    } else {
                        if (!noVideoFiles&&!allVideoFiles){
                            contentBinding.layoutBanner.isInvisible(false)
                        }else{
                            contentBinding.layoutBanner.isInvisible(true)
                        }
                        contentBinding.searchView.isInvisible(false)
                        updateFragment(FolderBrowserFragment.newInstance())
                    }
                }

                R.id.menu_audios -> {
                    closeKeyboard(this)
                    if (currentFragment is TrackFragment) {
                        // The audio tab hides the banner once noMusicFiles is true.
                        if (noMusicFiles){
                            contentBinding.layoutBanner.isInvisible(true)
                        }else{
                            contentBinding.layoutBanner.isInvisible(false)
                        }
                        contentBinding.searchView.isInvisible(false)
                    } else {
                        if (noMusicFiles){
                            contentBinding.layoutBanner.isInvisible(true)
                        }else{
                            contentBinding.layoutBanner.isInvisible(false)
                        }
                        contentBinding.searchView.isInvisible(false)
                        // Each fresh track screen gets a callback that loads the picked list into
                        // the player.
                        updateFragment(TrackFragment.newInstance { selectedPos, list, isPlay ->
                            position = selectedPos
                            // songsSelected is replaced by the list of each pick.
                            // selectedPos must index into list. The current song is set before the
                            // list.
                            songsSelected.clear()
                            songsSelected.addAll(list)
                            // Example: a pick at index 2 of a 5-song list sets list[2] as the
                            // current song and initializes the player, then hands the adapter all
                            // 5 songs.
                            onSongSelected(list[selectedPos])
                            onSongSelectedList(list)
                            // Duration and title are pushed straight away, so the controller shows
                            // them before any playback callback arrives.
                            playerViewModel.songMaxPosition(list[selectedPos].duration)
                            playerViewModel.songTitle(list[selectedPos].songtitle)
                            if (isPlay) {
                                // This writes through a new PrefUtil rather than the lazy prefUtil
                                // field.
                                PrefUtil(this).setBool("PlayerVisible", true)
                                contentBinding.layoutController.visibility = View.VISIBLE
                            } else {
                                contentBinding.layoutController.visibility = View.GONE
                            }
                        })
                    }
                }
                R.id.menu_settings -> {
                    closeKeyboard(this)
                    contentBinding.searchView.isInvisible(true)
                    updateFragment(SettingsFragment.newInstance())
                }

                R.id.menu_playlist -> {
                    Log.e("TESTTAG","PLAYLIST")
                    closeKeyboard(this)
                    if (currentFragment is PlaylistFragment) {
                        // Playlist emptiness is read from storage on every tap. An empty playlist
                        // hides the banner.
                        if (PaperDB.getPlaylist().isEmpty()) {
                            contentBinding.layoutBanner.isInvisible(true)
                        } else {
                            contentBinding.layoutBanner.isInvisible(false)
                        }
                        contentBinding.searchView.isInvisible(false)
                    } else {
                        Log.e("TESTTAG","PLAYLIST1")
                        if (PaperDB.getPlaylist().isEmpty()) {
                            contentBinding.layoutBanner.isInvisible(true)
                        } else {
                            contentBinding.layoutBanner.isInvisible(false)
                        }
                        contentBinding.searchView.isInvisible(false)
                        updateFragment(PlaylistFragment.newInstance())
                    }
                }

                else -> return@setOnItemSelectedListener false
            }
            true
        }
    }

    /**
     * Replaces whatever is in the main frame. commit is asynchronous, but currentFragment updates
     * at once.
     */
    internal fun updateFragment(fragment: Fragment) {
        currentFragment = fragment
        supportFragmentManager.beginTransaction().replace(contentBinding.frameMain.id, fragment)
            .commit()

    }

    /**
     * The controller frame is a separate container, so tab switches never remove the play screen.
     */
    private fun updatePlayerFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(contentBinding.layoutController.id, fragment).commit()

    }

    /**
     * pos indexes the menu in its defined order, with 0 being the first item. Only the checked
     * state is set here.
     */
    internal fun selectBottomMenu(pos: Int) {
        val menuItem = contentBinding.bottomNav.menu.getItem(pos)
        menuItem.isChecked = true
    }

    /**
     * These are process-wide flags shared by every instance of the activity. The banner logic
     * reads noVideoFiles, allVideoFiles and noMusicFiles.
     */
    companion object {
        @JvmStatic
        var contacts = false

        @JvmStatic
        var docFiles = false

        @JvmStatic
        var imageFiles = false

        @JvmStatic
        var audioFiles = false

        @JvmStatic
        var noVideoFiles = false

        @JvmStatic
        var allVideoFiles = false

        @JvmStatic
        var noMusicFiles = false

        @JvmStatic
        var appFiles = false
    }


    private fun restorePlayerStatus() {
        // if we are playing and the activity was restarted
        // update the controls panel
        playerViewModel.seekEnable(mPlayerAdapter!!.isMediaPlayer)
        // When the adapter holds a media player, it is told the activity resumed, and the UI is
        // refreshed with restore=true and startPlay=false, so playback is not restarted.
        if (mPlayerAdapter != null && mPlayerAdapter!!.isMediaPlayer) {
            mPlayerAdapter!!.onResumeActivity()
            updatePlayingInfo(true, false)
        }
    }

    private fun updatePlayingInfo(restore: Boolean, startPlay: Boolean) {
        // Starts the player, then posts the foreground notification 200 ms later. The new Handler
        // uses the looper of the calling thread.
        if (startPlay) {
            val player = mPlayerAdapter!!.mediaPlayer
            player?.start()
            Handler().postDelayed(
                {
                    mMusicService?.startForeground(
                        MusicNotificationManager.NOTIFICATION_ID,
                        mMusicNotificationManager!!.createNotification()
                    )
                }, 200
            )
        }
        // The uri!! requires a current song with a non-null uri. A missing song throws here.
        val song = mPlayerAdapter!!.currentSong
        song?.songtitle?.let { playerViewModel.songTitle(it) }
        playerViewModel.songIcon(song?.uri!!)
        song?.let { playerViewModel.songMaxPosition(it.duration) }
        // When restoring, the position and play button are set first. After 200 ms, a service
        // restored from pause leaves the foreground while keeping its notification, posts it
        // again, and clears the flag so this happens only once.
        if (restore) {
            playerViewModel.songPosition(mPlayerAdapter!!.playerPosition)
            updatePlayingStatus()
            Handler().postDelayed(
                {
                    if (mMusicService != null && mMusicService!!.isRestoredFromPause) {
                        mMusicService?.stopForeground(false)
                        mMusicService?.musicNotificationManager!!.notificationManager.notify(
                            MusicNotificationManager.NOTIFICATION_ID,
                            mMusicService?.musicNotificationManager!!.notificationBuilder!!.build()
                        )
                        mMusicService?.isRestoredFromPause = false
                    }
                }, 200
            )
        }
    }

    /**
     * True once the adapter has a media player. Play, skip and previous are gated on it.
     */
    private fun checkIsPlayer() : Boolean {
        return mPlayerAdapter!!.isMediaPlayer
    }

    /**
     * Without a player yet, play starts the first song of the selection with the whole selection
     * as the list. An empty selection shows a toast.
     */
    private fun resumeOrPause() {
        if (checkIsPlayer()) {
            mPlayerAdapter!!.resumeOrPause()
            updatePlayingStatus()
        } else {
            if (songsSelected.isNotEmpty()) {
                onSongSelected(songsSelected[0])
                onSongSelectedList(songsSelected)
            } else {
                Toast.makeText(this, "Select Song First", Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * If the service has not connected, the !! throws inside the try and only a stack trace is
     * printed.
     */
    internal fun onSongSelected(song: Song) {
        try {
            mPlayerAdapter!!.currentSong = song
            mPlayerAdapter!!.initMediaPlayer()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same as above: failures are printed and the previous list stays in place.
     */
    internal fun onSongSelectedList(list: List<Song>) {
        try {
            mPlayerAdapter!!.setSongList(list)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Next is ignored until a player exists.
     */
    private fun skipNext() {
        if (checkIsPlayer()) {
            mPlayerAdapter!!.skip(true)
        }
    }

    /**
     * Previous calls instantReset, and only once a player exists.
     */
    private fun skipPrev() {
        if (checkIsPlayer()) {
            mPlayerAdapter!!.instantReset()
        }
    }

    private fun doBindService() {
        // BIND_AUTO_CREATE creates the service if needed. The mConnection callback then fills the
        // service and adapter references.
        bindService(
            Intent(this, MusicService::class.java),
            mConnection,
            BIND_AUTO_CREATE
        )
        mIsBound = true
        startService(Intent(this, MusicService::class.java))
    }

    private fun doUnbindService() {
        // Unbinding runs only while the flag is true, so a second call does nothing.
        if (mIsBound!!) {
            unbindService(mConnection)
            mIsBound = false
        }
    }

    override fun onPause() {
        super.onPause()
        doUnbindService()
        // After unbinding, the adapter is told the activity paused. The reference to it is kept
        // for the next resume.
        if (mPlayerAdapter != null && mPlayerAdapter!!.isMediaPlayer) {
            mPlayerAdapter!!.onPauseActivity()
        }
    }

    private val mConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(
            componentName: ComponentName,
            iBinder: IBinder
        ) {
            // The LocalBinder cast only works when the service runs in this process.
            mMusicService = (iBinder as MusicService.LocalBinder).getInstance()
            mPlayerAdapter = mMusicService?.mediaPlayerHolder
            mMusicNotificationManager = mMusicService?.musicNotificationManager
            // The listener is attached on the first connection only.
            if (mPlaybackListener == null) {
                mPlaybackListener = PlaybackListener()
                mPlayerAdapter!!.setPlaybackInfoListener(mPlaybackListener!!)
            }
            // Reconnecting during playback restores the controller from the player's state.
            if (mPlayerAdapter != null && mPlayerAdapter!!.isPlaying) {
                restorePlayerStatus()
            }
        }

        override fun onServiceDisconnected(componentName: ComponentName) {
            // Only the service reference is cleared. The adapter and notification manager keep
            // their old values.
            mMusicService = null
        }
    }

    private fun updatePlayingStatus() {
        // Any state other than PAUSED is reported as playPause(true).
        if (mPlayerAdapter!!.state != PlaybackInfoListener.State.PAUSED) {
            playerViewModel.playPause(true)
        } else {
            playerViewModel.playPause(false)
        }
    }

    inner class PlaybackListener : PlaybackInfoListener() {
        /**
         * Positions reach the view model unless the user is seeking.
         */
        override fun onPositionChanged(position: Int) {
            if (!mUserIsSeeking) {

                playerViewModel.songPosition(position)

            }
        }

        /**
         * The play button is always refreshed. Any state other than PAUSED or COMPLETED also
         * starts the player and posts the notification. Example: PAUSED only updates the button.
         */
        override fun onStateChanged(@State state: Int) {
            updatePlayingStatus()
            if (mPlayerAdapter!!.state != State.PAUSED && mPlayerAdapter!!.state != State.COMPLETED) {
                updatePlayingInfo(false, true)
            }
        }

        /**
         * Completion needs no action here.
         */
        override fun onPlaybackCompleted() {}
    }

    override fun onStart() {
        super.onStart()
        // Registration follows onStart and onStop, so ad events arrive only while the activity is
        // visible.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(adModel: AdModel?) {
        contentBinding.layoutBanner.visibility =
            if (adModel != null && adModel.isAppOpenVisible) View.INVISIBLE else View.VISIBLE
    }

    /**
     * Used by the video settings sheet. In this activity only onApply does anything.
     */
    interface FragmentDismissListener {
        fun onApply()
        fun onDismiss()
    }
}
