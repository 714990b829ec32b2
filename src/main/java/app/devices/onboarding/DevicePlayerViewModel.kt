package app.devices.onboarding

import android.content.res.Resources
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import app.livedata.SingleResultObserver
import app.navigation.args.SettingsStore
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO
import com.selravik.system2.legacy_app.R
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.InstructionMediaType
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.InstructionStep
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.Instructions
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.MutedState
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.SensorType
import com.selravik.system2.legacy_core.analytics.IkeaAnalytics.PlaybackSessionChanged
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * Owns one ExoPlayer per video step of instructions and decides which one plays, along with the
 * shared mute and loading state.
 */
class DevicePlayerViewModel(val resources: Resources, private val context: SettingsStore) :
    ViewModel() {
    val mutedState: MutableLiveData<MutedState> = MutableLiveData()
    val playingState: MutableLiveData<Boolean> = MutableLiveData()
    val pendingState: MutableLiveData<Boolean> = MutableLiveData()
    val isLoading: MutableLiveData<Boolean> = MutableLiveData()
    var deviceType: DeviceTypeFamilyDTO? = null
    var sensorType: SensorType? = null
    private var scope: Job? = null
    /**
     * Keys are positions in instructions.steps, not a count of videos, so non-video steps leave
     * gaps in the keys.
     */
    val players = HashMap<Int, ExoPlayer>()
    private var videoIndices: ArrayList<Int> = ArrayList()
    /**
     * With one extra slot and DROP_OLDEST, tryEmit never suspends or fails; a slow collector keeps
     * only the newest pending event.
     */
    val events = MutableSharedFlow<Pair<Int, PlaybackSessionChanged>>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    /**
     * Maps the nth video (from 0) to its step position; steps [Lottie, Video, Video] give {0: 1,
     * 1: 2}.
     */
    val indexMap: LinkedHashMap<Int, Int> = LinkedHashMap<Int, Int>()

    /** Whether a player plays ([playingState]), as each player's listener posts it. */
    val isPlaying = LiveDataPoster(playingState)

    /** Whether a player plays ([playingState]), under the name the instruction rows observe it by. */
    val playbackState: MutableLiveData<Boolean> get() = playingState

    /** Per player (its index), whether it stands at its start, as the instruction rows observe it. */
    val playbackPosition = MutableLiveData<Pair<Int, Boolean>>()

    /** [playbackPosition] as each player's listener posts it after its events. */
    val playbackAtStart = LiveDataPoster(playbackPosition)

    /** The players' session events ([events]), as their listeners emit them. */
    val playbackSessionEvents = EventEmitter(events)

    /** The players' session events as live data, as the instruction rows observe them. */
    val playbackEvents = events.asLiveData()

    /**
     * Last volume read from a player; toggleMute restores playing players to it on unmute.
     */
    var volume = 0f

    /**
     * Releases every player; unlike releaseAllPlayers, the map itself is left as is.
     */
    override fun onCleared() {
        scope?.cancel()
        players.forEach { (_, player) ->
            player.release()
        }
    }

    val allPlayers: Collection<ExoPlayer>
        get() = players.values

    /**
     * Whether the hub's commissioning still runs as far as the instructions know; the instructions clear it when the
     * hub stops commissioning before a device was found (InstructionsCallback kind 3, COMMISSIONING_STOPPED).
     */
    val commissioningRunning = MutableLiveData<Boolean>()

    /** Whether the instructions are shown; the close button clears it before the close dialog opens (InstructionsClickListener kind 0). */
    val isShowing = MutableLiveData<Boolean>(true)

    /** True once a step's video player is ready to play (PlayerEventListener): the step shows its controls. */
    val playerReadyLiveData = MutableLiveData<Boolean>()

    /** The player of the step at [index] ([getPlayer]), as the video rows read it; null for a step without video. */
    fun playerAt(index: Int): ExoPlayer? = getPlayer(index)

    /** Stops every step video (the instructions screen hands over to the found products or leaves). */
    fun stop() {
        for (player in players.values) player.stop()
    }

    /** A video step's close button (InstructionsClickListener2's last kind): the step videos stop. */
    fun onCloseClicked() = stop()

    /** Every step video back at its start, prepared again (the search starts over from the first step). */
    fun restart() {
        for (player in players.values) {
            player.seekTo(0L)
            player.prepare()
        }
    }

    /** The last error of a step's video player (PlayerEventListener): the step drops its player. */
    val playerErrorLiveData = MutableLiveData<com.google.android.exoplayer2.PlaybackException>()

    fun getPlayer(index: Int): ExoPlayer? {
        return players[index]
    }

    /**
     * Switches to a new video
     */
    fun selectPlayer(index: Int?) {
        // A null index means there is no video step, so loading is shown instead.
        if (index != null) {
            val selection = flow {
                emit(index)
            }.asLiveData()
            selection.observeForever(
                SingleResultObserver(
                    ResultCallback(1) {
                        if (players[index] != null) {
                            // Cancels the pending start, so within 100 ms only the latest
                            // selection switches.
                            scope?.cancel()
                            scope = MainScope().launch {
                                delay(100)
                                videoIndices.forEach { videoIndex ->
                                    if (videoIndex == index) {
                                        getPlayer(videoIndex)?.run {
                                            scope = MainScope().launch {
                                                // Starts the selected player 500 ms after the others
                                                // are paused.
                                                delay(500)
                                                playWhenReady = true
                                                play()
                                            }
                                        }
                                        // Gives the selected player the shared mute state; unmuting
                                        // restores the kept volume.
                                        getPlayer(videoIndex)?.volume = if (mutedState.value?.muted == true) 0f else volume
                                    } else {
                                        // collapse instruction
                                        getPlayer(videoIndex)?.run {
                                            // Pauses without releasing, so the player keeps its
                                            // position and prepared media.
                                            setPlayWhenReady(false)
                                        }
                                    }
                                }
                            }
                            // Set right away, before the delayed start has run: the steps can show.
                            isLoading.value = true
                        } else isLoading.value = true
                    },
                    ConfigMapperFunction(6),
                    selection,
                    0,
                )
            )
        } else {
            // Stays true until a non-null index with a built player is selected.
            isLoading.value = true
        }
    }

    /**
     * Resetting isLoading lets the next preparePlayers build again; until then selectPlayer finds
     * no player.
     */
    fun releaseAllPlayers() {
        isLoading.value = false
        players.values.forEach {
            it.setPlayWhenReady(false)
            it.release()
        }
        players.clear()
    }

    var instructions: Instructions? = null
        set(value) {
            field = value
            instructionsUpdates.value = value
        }

    /** [instructions] each time they are set, for screens that redraw with them (SetBlindsMaxLengthInstructionsFragment). */
    val instructionsUpdates = MutableLiveData<Instructions?>()

    /**
     * Both steps are Lottie animations, so preparePlayers builds no player for these instructions.
     */
    fun createInstructions(): Instructions {

        return Instructions(
            listOf(
                InstructionStep(
                    InstructionMediaType.LOTTIE_ANIMATION,
                    R.raw.add_device_connect_instruction,
                    resources.getString(R.string.instructions_add_connect),
                    resources.getString(R.string.instructions_add_connect_desc)
                ),
                InstructionStep(
                    InstructionMediaType.LOTTIE_ANIMATION,
                    R.raw.add_device_add_instruction,
                    resources.getString(R.string.instructions_remote_twodot0_add),
                    resources.getString(R.string.instructions_remote_twodot0_add_desc)
                ),
            )
        )
    }

    fun preparePlayers() {
        // A null or false flag lets players be built; selectPlayer still runs either way.
        if (isLoading.value != true) {
            isLoading.value = false

            videoIndices = ArrayList()

            // Counts every step, so player keys match step positions.
            var index = 0
            instructions?.steps?.forEach { step ->
                if (step.mediaType == InstructionMediaType.VIDEO) {
                    val rawResourceId = step.mediaResource
                    // Decoder fallback lets ExoPlayer try another decoder when the preferred one
                    // fails to initialise.
                    val player = ExoPlayer.Builder(
                        context.applicationContext,
                        DefaultRenderersFactory(
                            context.applicationContext
                        ).setEnableDecoderFallback(true)
                    ).build()
                    volume = player.volume
                    // postValue is applied later, so the next video step may still read the old
                    // mutedState; an unset state becomes unmuted and not muted.
                    mutedState.postValue(mutedState.value?.copy(muted = volume == 0f) ?: MutedState(false, false))
                    player.setMediaItem(MediaItem.fromUri(RawResourceDataSource.buildRawResourceUri(rawResourceId)))
                    player.prepare()
                    player.seekTo(0, 0)
                    player.addListener(
                        PlayerEventListener(index, player, this)
                    )
                    players[index] = player
                    videoIndices.add(index)
                    // players is not cleared here, so players.size - 1 is the position of this
                    // video only if it was empty beforehand.
                    indexMap[players.size - 1] = index
                }
                index++
            }
        }
        selectPlayer(videoIndices.getOrNull(0))
    }

    fun toggleMute() {
        // When mutedState has no value, isMuted is false and the state stays null.
        val isMuted = mutedState.value?.run { !muted } ?: false
        mutedState.value = mutedState.value?.copy(muted = isMuted)
        // Only playing players change volume, but every player gets an event, paired with its
        // step key, as its own listener's events are.
        players.forEach { (index, it) ->
            if (it.isPlaying) {
                it.volume = if (isMuted) 0f else volume
            }
            events.tryEmit(
                Pair(
                    index,
                    if (isMuted) PlaybackSessionChanged.MUTE
                    else PlaybackSessionChanged.UN_MUTE
                ),
            )
        }
    }
}

/** Posts to [target] under the shrunk setter name `k` the player listeners call. */
class LiveDataPoster<T>(private val target: MutableLiveData<T>) {
    fun k(value: T) = target.postValue(value)
}

/**
 * Emits to [target] under the shrunk name `h` the player listeners call (tryEmit: the events flow
 * drops its oldest event, so it never fails).
 */
class EventEmitter<T>(private val target: MutableSharedFlow<T>) {
    fun h(value: T) = target.tryEmit(value)
}
