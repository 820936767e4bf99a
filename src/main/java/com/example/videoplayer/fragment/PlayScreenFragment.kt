/*
 * Shows the playback screen: it copies PlayerViewModel LiveData (title, position, maximum, play
 * state) into the views and turns taps and seek-bar drags into (CLickType, position) calls on a
 * listener held in the companion object. The view model is scoped to the activity, so it is shared
 * with the other users of that activity's view model. onCreateView must run first, because every
 * later step reads the lateinit binding. onViewCreated then wires the observers and listeners, and
 * back presses either minimise the expanded MotionLayout state or open the activity's exit dialog.
 */
package com.example.videoplayer.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.example.videoplayer.R
import com.example.videoplayer.databinding.FragmentPlayScreenBinding
import com.example.videoplayer.ext.showExitDialog
import com.example.videoplayer.viewmodel.PlayerViewModel
import kotlin.jvm.JvmStatic

class PlayScreenFragment : Fragment() {

    val playerViewModel : PlayerViewModel by activityViewModels()
    /**
     * Action passed as the first argument to the click listener; every call in this class passes
     * userSelectedPosition as the Int.
     */
    enum class CLickType {
        TYPE_SHUFFLE,
        TYPE_PLAY_PAUSE,
        TYPE_NEXT,
        TYPE_PREVIOUS,
        TYPE_REPEAT,
        TYPE_SEEK,
        TYPE_CLEAR,
    }

    /**
     * Last progress the user dragged the seek bar to. Only onProgressChanged with fromUser sets
     * it, so before any drag it stays 0 and button clicks send 0.
     */
    var userSelectedPosition = 0
    /**
     * True between onStartTrackingTouch and onStopTrackingTouch.
     */
    private var mUserIsSeeking = false
    private lateinit var binding: FragmentPlayScreenBinding

    var isRepeat = false
    var isShuffled = false
    var isExpand = false

    /**
     * Starts disabled and onViewCreated enables it. It is registered in onResume and removed in
     * onPause, so it handles back only while the fragment is resumed.
     */
    private val backPressedCallback = object : OnBackPressedCallback(false) {
        override fun handleOnBackPressed() {
            // In the expanded state a back press collapses to the minimised state instead of
            // leaving; from any other state the activity's exit dialog is shown.
            if (binding.rootLayout.currentState == R.id.play_screen_expanded_normal) {
                binding.rootLayout.transitionToState(R.id.play_screen_minimized)
            } else {
                requireActivity().showExitDialog()
            }
            Log.e("TESTTAG","BaCk Pressed Call")
        }
    }

    override fun onResume() {
        super.onResume()
        // Tied to viewLifecycleOwner as well, so the dispatcher also drops it when the view is
        // destroyed.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, backPressedCallback)
        Log.e("TESTTAG","OnResume")
    }

    override fun onPause() {
        super.onPause()
        backPressedCallback.remove()
    }

    companion object {
        /**
         * One listener shared by every instance: each newInstance call replaces it, and a click
         * before any newInstance call throws because the lateinit is unset.
         */
        private lateinit var mClickListener: (CLickType, Int) -> Unit

        @JvmStatic
        fun newInstance(clickListener: (CLickType, Int) -> Unit) =
            PlayScreenFragment().also {
                mClickListener = clickListener
            }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        backPressedCallback.isEnabled = true

        playerViewModel.songTitle.observe(viewLifecycleOwner) { songName ->
            binding.audioNameTextView.text = songName

            binding.audioNameTextViewMin.text = songName
        }
        // Only true enables the seek bar; false leaves its enabled state as it was.
        playerViewModel.songSeek.observe(viewLifecycleOwner) { isSeekEnabled ->
            if(isSeekEnabled) {
                binding.artistNameTextView.isEnabled = true
            }
        }
        // Playback positions wait while the user drags, so the thumb stays under the finger.
        playerViewModel.songPosition.observe(viewLifecycleOwner) { position ->
            if (!mUserIsSeeking) binding.artistNameTextView.progress = position
        }
        // Sets the seek bar's range; progress from songPosition and from user drags are both on
        // this scale.
        playerViewModel.songMaxPosition.observe(viewLifecycleOwner) { position ->
            binding.artistNameTextView.max = position
        }
        // A new observer for each view: an empty lambda would be one shared instance, which
        // LiveData refuses for the view of the next instance (as on an activity recreation).
        playerViewModel.songIcon.observe(viewLifecycleOwner, object : Observer<String> {
            override fun onChanged(songIcon: String) {
            }
        })
        // Shows the pause icon while playing and the play icon otherwise.
        playerViewModel.playPause.observe(viewLifecycleOwner) { isPlaying ->
            if (isPlaying) binding.playPauseImageView.setImageResource(R.drawable.ic_pause_gradient)
            else binding.playPauseImageView.setImageResource(R.drawable.ic_play_gradient)
        }
        initView()
        initializeSeekBar()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root itself.
        binding = FragmentPlayScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun initView() {
        binding.apply {

            playPauseLayout.setOnClickListener {
                mClickListener(CLickType.TYPE_PLAY_PAUSE, userSelectedPosition)
            }
            back15ImageView.setOnClickListener {
                mClickListener.invoke(CLickType.TYPE_PREVIOUS, userSelectedPosition)
            }
            forward15ImageView.setOnClickListener {
                mClickListener.invoke(CLickType.TYPE_NEXT, userSelectedPosition)
            }
            nextImageView.setOnClickListener {
                mClickListener.invoke(CLickType.TYPE_REPEAT, userSelectedPosition)
                // Toggles the local flag only to choose the toast text; the listener gets no flag,
                // just TYPE_REPEAT.
                isRepeat = if(!isRepeat) true
                else false

                if(isRepeat) Toast.makeText(requireContext(),"Repeat ON",Toast.LENGTH_LONG).show()
                else Toast.makeText(requireContext(),"Repeat OFF",Toast.LENGTH_LONG).show()
            }

            prevImageView.setOnClickListener {
                mClickListener.invoke(CLickType.TYPE_SHUFFLE, userSelectedPosition)
                Toast.makeText(requireContext(),"Songs Shuffled",Toast.LENGTH_LONG).show()
            }
            closeImageView.setOnClickListener {
                mClickListener.invoke(CLickType.TYPE_CLEAR, userSelectedPosition)
            }
            collapseImageView.setOnClickListener {
                // Handled inside the MotionLayout alone; the listener is not called.
                rootLayout.transitionToState(R.id.play_screen_minimized)
            }
        }
    }

    private fun initializeSeekBar() {
        binding.artistNameTextView.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
            override fun onStartTrackingTouch(seekBar: SeekBar) {
                mUserIsSeeking = true
            }

            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // fromUser filters out progress set by the songPosition observer, so playback
                // updates never send a TYPE_SEEK back. During a drag each reported change sends
                // one call: changes reported at 11 and then 12 send (TYPE_SEEK, 11) and then
                // (TYPE_SEEK, 12).
                if(fromUser) {
                    userSelectedPosition = progress
                    mClickListener.invoke(CLickType.TYPE_SEEK, userSelectedPosition)
                }
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                mUserIsSeeking = false
            }

        })
    }
}
