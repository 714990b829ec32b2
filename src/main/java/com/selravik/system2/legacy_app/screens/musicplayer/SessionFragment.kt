/*
 * Shows the controls for one audio session and forwards every user action to the activity-scoped
 * SessionViewModel. The view model's device flow drives the seek bar, and the sources state from
 * the fragment-scoped MusicPlayerViewModel decides which views are shown. A Compose bottom bar is
 * hosted inside the layout. The binding exists only from onCreateView to onDestroyView, and the
 * seek listener and updateProgress share progress and userSeeking. onStart reconfigures the shared
 * toolbar view model each time the fragment starts.
 */
package com.selravik.system2.legacy_app.screens.musicplayer

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar

import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.selravik.system2.legacy_app.R
import com.selravik.system2.legacy_app.screens.musicplayer.model.AudioSession

import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

import adapters.TrackAdapter
import app.di2.PlayStoreChecker
import app.dashboard2.DashboardToolbarViewModel
import app.camera.compat.SessionBinding
import app.rooms.ui.SpacingItemDecoration
import extensions.hide
import extensions.setInsetsListener
import flows.collectLatestIn
import player.MusicPlayerViewModel
import app.musicplayer.SessionViewModel
import app.ui2.AppTheme

/**
 * The suppression covers the full adapter refresh in updateVisibility.
 */
@SuppressLint("NotifyDataSetChanged")
@AndroidEntryPoint
class SessionFragment : Hilt_SessionFragment() {

    /**
     * Null outside the view lifecycle, so the binding getter throws if it is read there.
     */
    private var _binding: SessionBinding? = null
    /** The view's binding, between onCreateView and onDestroyView (the session handlers read it). */
    internal val binding: SessionBinding get() = _binding!!
    /**
     * Activity-scoped view models are shared with other fragments of the same activity, while
     * eventViewModel lives only as long as this fragment.
     */
    val playbackViewModel: DashboardToolbarViewModel by activityViewModels()
    val audioSessionViewModel: SessionViewModel by activityViewModels()
    internal val eventViewModel: MusicPlayerViewModel by viewModels()
    /**
     * Lazy because the controller can only be found once the fragment is attached; it is first
     * read from click handlers and observers.
     */
    private val navController by lazy { findNavController() }

    /**
     * Falls back to an empty string when the argument is missing; the value is passed on unchanged
     * in both navigation bundles.
     */
    private val groupId by lazy { arguments?.getString("groupId") ?: "" }
    // The image loader the updater and binder read as a Lazy (SessionArgumentProvider's third case).
    internal val analyticsLogger = lazy { Glide.with(this) }

    /**
     * Last progress reported by the device flow, stored even while the user is dragging.
     */
    @JvmField internal var progress = 0
    /**
     * True from touch start to touch end on the seek bar; while set, updateProgress leaves the bar
     * alone.
     */
    @JvmField internal var userSeeking = false

    @Inject
    lateinit var appConfig: PlayStoreChecker
    /** The store check the session's click handlers read. */
    internal val appInfo: PlayStoreChecker get() = appConfig

    /**
     * One instance is added to each freshly created track list in onViewCreated.
     */
    private val itemDecoration = SpacingItemDecoration()

    /**
     * The adapter outlives the views, so onDestroyView detaches it from the list.
     */
    internal val trackAdapter = TrackAdapter(3).apply {
        onItemSelected = { item ->
            audioSessionViewModel.select(item)
        }
        // Items that are neither Song nor Station are ignored.
        onItemClick = { track, _ ->
            if (track is Song) {
                audioSessionViewModel.playSong(track)
            } else if (track is Station) {
                audioSessionViewModel.playStation(track)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching, because the fragment manager adds the returned view itself.
        val view = inflater.inflate(R.layout.session, container, false)
        _binding = SessionBinding.bind(view)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.playPauseButton.setOnClickListener {
            audioSessionViewModel.playPause()
        }

        binding!!.nextButton.setOnClickListener {
            audioSessionViewModel.nextTrack()
        }

        binding!!.previousButton.setOnClickListener {
            audioSessionViewModel.previousTrack()
        }

        binding!!.shuffleButton.setOnClickListener {
            audioSessionViewModel.setShuffle()
        }

        binding!!.repeatButton.setOnClickListener {
            audioSessionViewModel.setRepeat()
        }

        binding!!.muteButton.setOnClickListener {
            audioSessionViewModel.setMute()
        }

        binding!!.backButton.setOnClickListener {
            navigateToGroup()
        }

        // The seek only happens on release, and onProgressChanged does nothing, so dragging sends
        // no intermediate positions.
        binding!!.progressBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onStartTrackingTouch(seekBar: SeekBar) {
                userSeeking = true
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                userSeeking = false
                // Sends the bar's final position once the drag ends.
                audioSessionViewModel.seekTo(seekBar.progress)
            }

            override fun onProgressChanged(seekbar: SeekBar?, progress: Int, fromUser: Boolean) {

            }
        })

        setupTrackList()
        binding!!.trackList.addItemDecoration(itemDecoration)
        binding!!.trackList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        binding!!.trackList.adapter = trackAdapter

        binding!!.playlistButton.setOnClickListener {
            navController.navigate(R.id.action_global_playlists, bundleOf(
                "playMode" to true,
                "groupId" to groupId
            ))
        }

        // Toolbar state is reset before the back observer is registered; that observer stops with
        // the view lifecycle.
        playbackViewModel.resetToDefaults()
        playbackViewModel.doubleBack.observe(viewLifecycleOwner) {
            navController.popBackStack()
        }

        view.setInsetsListener {
            // A safe call, so an insets pass arriving after onDestroyView does nothing instead of
            // throwing.
            _binding?.composeView?.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = it.top
            }
        }

        collectLatestIn(audioSessionViewModel.deviceFlow) {
            // A null session or null progress becomes 0; toInt drops any fraction.
            updateProgress(it?.progress?.toInt() ?: 0)
        }

        collectLatestIn(eventViewModel.sourcesState) { state ->
            updateVisibility(state?.hasRadio == true || state?.hasSongs == true,
                state?.hasDevices == true)
        }

        binding!!.composeView.setContent {
            val actions = SessionBottomBarActions(
                onShuffleClick = { audioSessionViewModel.setShuffle() },
                onMuteClick = { audioSessionViewModel.setMute() },
                onUnmuteClick = { audioSessionViewModel.setMute(value = false) },
                onSetRepeat = { audioSessionViewModel.setRepeat() },
                onChooseEnhancedBass = { groupId, optionId ->
                   eventViewModel.updateSetting(groupId, optionId)
               },
                onOpenEqualizer = { _, settings ->
                    EqualizerActivity.openEqualizer(requireContext(), settings, appConfig.isFireOS)
                }
            )
            AppTheme {
                // isRadio is read when the bar is composed, not watched for later changes.
                SessionBottomBar(
                    viewModel = audioSessionViewModel,
                    eventViewModel = eventViewModel,
                    isRadio = audioSessionViewModel.isStationPlaying(),
                    absent = { GenericErrorScreen() },
                    actions = actions
                )
            }
        }
    }

    // The seek bar is not moved while the user is dragging it.
    fun updateProgress(progress: Int) {
        this.progress = progress
        // Skips equal values and animates the move when it does update.
        if (!userSeeking && binding!!.progressBar.progress != progress) {
            binding!!.progressBar.setProgress(progress, true)
        }
    }

    fun navigateToGroup() {
        navController.navigate(R.id.groups, bundleOf("playMode" to true, "groupId" to groupId))
    }

    fun updateVisibility(hasContent: Boolean, hasGroups: Boolean) {
        binding!!.contentLayout.isVisible = !hasGroups
        // Equivalent to hasGroups && (pending || !hasContent). Example: hasGroups, not pending,
        // content present gives false here and true for isAudioPlaying below. When groups exist
        // exactly one of the two is true, and without groups both are false.
        val containerVisibility = !(((!audioSessionViewModel.pending && hasContent) || hasGroups.not()))

        binding!!.playlistButton.isVisible = containerVisibility
        binding!!.trackList.isVisible = containerVisibility

        // The full refresh runs only when the list is shown.
        if (binding!!.trackList.isVisible) { trackAdapter.notifyDataSetChanged() }

        val isAudioPlaying = !audioSessionViewModel.pending && hasGroups && hasContent
        binding!!.coverImage.isVisible = isAudioPlaying
        binding!!.subtitleText.isVisible = isAudioPlaying
        binding!!.trackInfo.isVisible = isAudioPlaying

        // Radio shows the live indicator instead of the progress and time views.
        val session: AudioSession? = audioSessionViewModel.deviceFlow.value
        if (session?.isRadio() == true) {
            binding!!.volumeControl.isVisible = isAudioPlaying
            binding!!.progressIndicator.hide()
            binding!!.chronometer.hide()
            binding!!.timeText.hide()
            // Skipping tracks is disabled for radio and enabled again in the other branch.
            binding!!.previousButton.isEnabled = false
            binding!!.nextButton.isEnabled = false
        } else {
            binding!!.volumeControl.hide()
            binding!!.progressIndicator.isVisible = isAudioPlaying
            binding!!.chronometer.isVisible = isAudioPlaying
            binding!!.timeText.isVisible = isAudioPlaying
            binding!!.previousButton.isEnabled = true
            binding!!.nextButton.isEnabled = true
        }

        binding!!.backButton.isVisible = isAudioPlaying
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super, while the binding is still set; detaching lets the old list drop the
        // long-lived adapter.
        binding!!.trackList.adapter = null
        _binding = null
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, so the toolbar icon and listeners are set again after returning to
        // this screen.
        playbackViewModel.homeIconRes.value = R.drawable.ic_device
        playbackViewModel.setPrimaryClickListener {
            // Pending is cleared before reloading, so updateVisibility no longer treats the
            // session as pending.
            audioSessionViewModel.pending = false
            audioSessionViewModel.loadHeaderAndPlayer()
        }
        // The banner click toggles playback just like the play/pause button.
        playbackViewModel.banner.value = View.OnClickListener {
            audioSessionViewModel.playPause()
        }
    }
}
