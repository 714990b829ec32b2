package app.musicplayer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cache2.CoroutineScopeHolder
import app.cache2.ResourceHolder
import app.cache2.flushPendingVolumes
import app.device.flow.DeviceSettingsUseCase
import app.device.flow.DeviceStateController
import app.device.flow.DeviceStateSender
import app.device.flow.RepositoryHolder
import com.selravik.system2.data.model.dto.device.attributes.PlaybackStateDTO
import com.selravik.system2.legacy_app.screens.musicplayer.model.AudioSession
import com.selravik.system2.legacy_app.screens.musicplayer.model.AudioSource
import com.selravik.system2.legacy_app.screens.musicplayer.model.RepeatMode
import com.selravik.system2.legacy_app.screens.musicplayer.model.SpeakerCard
import com.selravik.system2.legacy_core.model.Device
import java.time.Instant
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Holds one music session's cards, playlist id and busy state; card observation starts in init and
 * ends with viewModelScope.
 */
class SessionViewModel(
    val playbackRepository: RepositoryHolder,
    val deviceRepository: DeviceStateController,
    val playbackControl: DeviceStateController,
    val groupRepository: DeviceStateSender,
    val cacheStore: CoroutineScopeHolder,
    val audioGroupControl: DeviceSettingsUseCase,
    val speakerRepository: DeviceStateController,
    val muteRepository: DeviceSettingsUseCase,
    val repeatRepository: DeviceStateSender,
    val preferences: ResourceHolder
) : ViewModel() {

    val devices: ArrayList<Device> = ArrayList()
    var pending = false

    /**
     * Whether the player opened on a session that is still being started ([pending] under the
     * name the player activity sets from its "isNewSession" extra).
     */
    var newSession: Boolean
        get() = pending
        set(value) {
            pending = value
        }

    val deviceFlow = MutableStateFlow<AudioSession?>(null)
    val busyFlow = MutableStateFlow(true)
    val playlistIdFlow = MutableStateFlow("")
    @JvmField
    val speakerCardsFlow = MutableStateFlow<List<SpeakerCard>>(emptyList())

    /**
     * Whether the player's controls (shuffle, repeat, skip) are offered: the flag the player activity clears for a
     * session still being started (as pending hides its track) and a speaker's change sets again.
     */
    val controlsEnabled: StateFlow<Boolean> = busyFlow
    /** The playlist id as the session handlers read it. */
    val playlistId get() = playlistIdFlow
    /** The busy flag as the player activity reads it. */
    val busy get() = busyFlow

    /** The status bar's height over the player (the activity's insets, StateUpdateLambda kind 11); the player pads its top by it. */
    val topInset = MutableStateFlow(0)

    fun onTopInsetChanged(top: Int) {
        topInset.value = top
    }
    var lastSpeakerUpdate: Pair<*, *>? = null

    init {
        viewModelScope.launch { observeSpeakersCoroutine() }
    }

    /**
     * A newer volume for the same id overwrites the older one, so only the latest stays pending.
     */
    fun cacheUserVolume(audioGroupId: String, volume: Int) {
        val ids = listOf(audioGroupId)
        for (id in ids) {
            CoroutineScopeHolder.cache[id] = volume
        }
        // Only one delayed flush runs at a time; later changes join the pending batch
        if (!CoroutineScopeHolder.initialized.getAndSet(true)) {
            // Runs on the holder's scope, not viewModelScope, so clearing this view model does not
            // cancel the flush.
            CoroutineScopeHolder.scope.launch { cacheStore.flushPendingVolumes(200L) }
        }
    }

    fun playPlaylist(playlistId: String) {
        // Plays on the first known device; with no devices the request is dropped.
        val device = devices.firstOrNull()
        if (device != null) {
            viewModelScope.launch { playPlaylistCoroutine(device, playlistId) }
        }
    }

    // The session's commands, as the click handlers call them; each runs its coroutine above.
    suspend fun selectDevice(device: Device) = selectDeviceCoroutine(device)

    suspend fun previousTrack(device: Device) = previousTrackCoroutine(device)

    suspend fun nextTrack(device: Device) = nextTrackCoroutine(device)

    suspend fun toggleShuffle(device: Device, enabled: Boolean) = toggleShuffleCoroutine(device, enabled)

    suspend fun setRepeatMode(device: Device, mode: RepeatMode) = setRepeatModeCoroutine(device, mode)

    suspend fun updateSpeakerCard(enable: Boolean, card: SpeakerCard) = updateSpeakerCardCoroutine(enable, card)

    // The screen's buttons: each acts on the first device and does nothing without one.
    fun playPause() {
        val device = devices.firstOrNull() ?: return
        // A playing session pauses; any other state starts playing.
        val state = if (deviceFlow.value?.playState == PlaybackStateDTO.PLAYING) PlaybackStateDTO.PAUSED else PlaybackStateDTO.PLAYING
        viewModelScope.launch { playbackControl.setPlaybackState(device.id, state) }
    }

    fun nextTrack() {
        val device = devices.firstOrNull() ?: return
        viewModelScope.launch { nextTrack(device) }
    }

    fun previousTrack() {
        val device = devices.firstOrNull() ?: return
        viewModelScope.launch { previousTrack(device) }
    }

    fun setShuffle() {
        val device = devices.firstOrNull() ?: return
        val enabled = deviceFlow.value?.shuffle ?: false
        viewModelScope.launch { toggleShuffle(device, enabled) }
    }

    /** Cycles Off, PlayItem, PlayList, then Off again; nothing is sent while the mode is unknown. */
    fun setRepeat() {
        val mode = deviceFlow.value?.repeatMode?.currentRepeatMode ?: return
        val device = devices.firstOrNull() ?: return
        val next = when (mode) {
            RepeatMode.Off -> RepeatMode.PlayItem
            RepeatMode.PlayItem -> RepeatMode.PlayList
            RepeatMode.PlayList -> RepeatMode.Off
        }
        viewModelScope.launch { setRepeatMode(device, next) }
    }

    /** Shifts every speaker card's volume by delta (the volume keys). */
    fun applyDeltaVolume(delta: Int) = applyVolumeOverrideCoroutine(null, delta)

    fun isStationPlaying(): Boolean = deviceFlow.value?.isRadio == true

    /** A tapped track of the session's list: played on the session (as the playlist screen's pick). */
    fun playSong(song: AudioSource) {
        playPlaylist(song.id ?: return)
    }

    /** A tapped station of the session's list: played on the session by its id. */
    fun playStation(station: app.device.model.AudioSource2) = playPlaylist(station.id)

    /** The session's volume before it was muted, given back on unmute. */
    private var volumeBeforeMute: Int? = null

    /**
     * Mutes the session's speakers ([value] true: volume 0, the volume before kept) or gives them back the volume
     * they had (false); without a session nothing is sent.
     */
    fun setMute(value: Boolean = true) {
        val session = deviceFlow.value ?: return
        val groupId = session.id ?: return
        if (value) {
            volumeBeforeMute = session.musicVolumeLevel
            cacheUserVolume(groupId, 0)
        } else {
            cacheUserVolume(groupId, volumeBeforeMute ?: session.musicVolumeLevel)
            volumeBeforeMute = null
        }
    }

    /** The session bar let go at [level] (the bar shows the session's volume, SessionUpdater): the session's volume. */
    fun seekTo(level: Int) {
        val groupId = deviceFlow.value?.id ?: return
        cacheUserVolume(groupId, level)
    }

    /** Draws the session's header (its speakers' names) and player again from the current session. */
    fun loadHeaderAndPlayer() {
        val session = deviceFlow.value ?: return
        deviceFlow.value = null
        deviceFlow.value = session
    }

    /**
     * Makes a track of the track list the session's playlist (its long press), as picking it in
     * the playlist screen does; a track that is not an audio source leaves the playlist as it is.
     */
    fun select(track: Any) {
        val id = (track as? AudioSource)?.id ?: return
        playlistIdFlow.value = id
    }

    /**
     * The speaker card with [id] as its volume slider acts on it (SessionBinder), or null when no
     * card has that id.
     */
    fun getSession(id: String): SpeakerVolume? =
        if (speakerCardsFlow.value.any { it.id == id }) SpeakerVolume(id) else null

    /** One speaker card's volume. */
    inner class SpeakerVolume(private val cardId: String) {
        /**
         * Shows [volume] on the card at once, as the user's volume, and queues it for the hub
         * ([cacheUserVolume]).
         */
        fun setVolume(volume: Int) {
            speakerCardsFlow.update { cards ->
                cards.map {
                    if (it.id == cardId) it.copy(userVolume = volume, userVolumeTime = Instant.now().toEpochMilli()) else it
                }
            }
            cacheUserVolume(cardId, volume)
        }
    }
}
