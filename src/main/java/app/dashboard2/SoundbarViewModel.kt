package app.dashboard2

import com.selravik.system2.R

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selravik.system2.data.model.dto.device.attributes.PlaybackStateDTO
import com.selravik.system2.legacy_app.screens.dashboard.model.SoundbarUiState
import com.selravik.system2.legacy_core.model.Device
import com.selravik.system2.legacy_core.model.capabilities.AudioGroup
import com.selravik.system2.legacy_core.model.capabilities.CustomName
import com.selravik.system2.legacy_core.model.capabilities.Playback
import com.selravik.system2.legacy_core.model.capabilities.PlaybackAudio
import app.device.flow.DeviceStateController
import app.device.flow.RepositoryAccessor
import format.TitleFormatter
import app.device.DeviceActionHandler
import app.device.DeviceHelper
import app.device.DeviceIconResolver
import app.device.DeviceStateHelper
import java.time.Instant
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.launch
import app.emoji.EmojiFontLoader

/**
 * Keeps the unfiltered device list and the filtered soundbar groups, and publishes a summary of
 * those groups as uiState.
 */
class SoundbarViewModel(
    val deviceStore:      DeviceStateController,
    val sceneStore:       DeviceStateController,
    val playbackController: RepositoryAccessor,
    private val deviceFilter:     DeviceIconResolver,
    private val primaryDeviceResolver:   DeviceStateHelper,
    private val textJoiner: DeviceHelper,
    private val titleFormatter: TitleFormatter,
    private val resources:        EmojiFontLoader,
    private val deviceNamer:  DeviceActionHandler,
) : ViewModel() {

    /**
     * Null means every room. A change only takes effect on the next updateDevices call.
     */
    var roomId: String? = null

    val devices         = mutableListOf<Device>()
    val devicesByGroup  = linkedMapOf<String, List<Device>>()

    val messages = MutableLiveData<Any?>()

    private val uiStateFlow = MutableStateFlow(SoundbarUiState())
    val uiState: StateFlow<SoundbarUiState> = uiStateFlow

    /** A tap on the soundbar panel (SoundbarFragmentProvider kind 0); the dashboard opens the music sheet. */
    val actionEvent = MutableLiveData<Unit>()

    /** [actionEvent], under the name the dashboard activity observes it by. */
    val connectionWarning: LiveData<Unit> get() = actionEvent

    /** Whether any audio session is active (the soundbar shows it). */
    val sessionExists: StateFlow<Boolean> =
        uiStateFlow.map { it.hasSessions }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /** The devices the soundbar was last given, and its sessions' devices by audio group. */
    val soundbarDevices: List<Device> get() = devices
    val devicesForActiveSessions: Map<String, List<Device>> get() = devicesByGroup

    /** The playback state of a session's devices (the most active one among them). */
    val playbackResolver = SoundbarPlayback

    /** Updates the soundbar from the devices (as [updateDevices]). */
    fun processSoundbar(all: List<Device>) = updateDevices(all)

    /** One volume step up for each device of the audio session [sessionId] (the volume keys). */
    fun increaseVolume(sessionId: String) {
        val session = devicesByGroup[sessionId].orEmpty()
        viewModelScope.launch { session.forEach { increaseVolume(it, it.attributes.volume ?: 0) } }
    }

    /** One volume step down for each device of the audio session [sessionId]. */
    fun decreaseVolume(sessionId: String) {
        val session = devicesByGroup[sessionId].orEmpty()
        viewModelScope.launch { session.forEach { decreaseVolume(it, it.attributes.volume ?: 0) } }
    }

    @JvmField internal val hasPlaybackFlow = MutableStateFlow(false)
    val hasPlayback: StateFlow<Boolean> = hasPlaybackFlow.asStateFlow()

    init {
        // Subscribes for the ViewModel's lifetime. Scene callbacks are ignored, so only device
        // updates reach this class.
        viewModelScope.launch { collectDashboardState() }
    }

    fun updateDevices(all: List<Device>) {
        // Keeps the full unfiltered list; only the groups below are filtered.
        devices.clear(); devices += all
        val scope = roomId
        // Fills in capabilities on first use. A device in a set reports the set's capabilities
        // instead of its own.
        fun Device.caps() = run {
            if (deviceCapabilities == null) initCapabilities()
            if (deviceSet != null && deviceSetCapabilities != null) deviceSetCapabilities else deviceCapabilities
        }
        // Skipping to the next or previous track counts as active, like playing or buffering.
        val activeStates = listOf(PlaybackStateDTO.PLAYING, PlaybackStateDTO.BUFFERING, PlaybackStateDTO.NEXT, PlaybackStateDTO.PREVIOUS)
        // Taken once per call so every device is checked against the same cutoff.
        val tenMinutesAgo = Instant.now().minus(10, ChronoUnit.MINUTES)
        // Resumable grouped speakers (in the selected room, if any) that are playing or changed playback
        // within the last ten minutes; a missing or unreadable timestamp counts as recent.
        val filtered = all.filter {
            val resumable = it.isSpeakerResumable()
            val hasGroup  = it.caps()?.filterIsInstance<AudioGroup>()?.firstOrNull()?.audioGroup != null
            val inRoom    = scope == null || it.room?.id == scope
            val isActive  = it.caps()?.filterIsInstance<Playback>()?.firstOrNull()?.playbackState in activeStates
            val recent    = runCatching { Instant.parse(it.attributes.playbackLastChangedTimeStamp) }
                .getOrNull()?.isAfter(tenMinutesAgo) ?: true
            resumable && hasGroup && inRoom && (isActive || recent)
        }
        // The non-null assertion holds because the filter kept only devices with an audio group.
        // groupBy keeps groups in first-seen order.
        val newGroups = filtered.groupBy { d -> d.caps()?.filterIsInstance<AudioGroup>()?.firstOrNull()?.audioGroup!! }
        devicesByGroup.clear()
        devicesByGroup += newGroups

        uiStateFlow.update { current ->
            val groups = newGroups.values.flatten()
            current.copy(
                hasSessions = newGroups.isNotEmpty(),
                sessionsArtUrl = deviceNamer.findAlbumArtUrl(ArrayList(groups)),
                sessionsTitle = when (newGroups.size) {
                    // No groups gives a null title. Several groups show only their count, for
                    // example "3".
                    0    -> null
                    1    -> titleFormatter.format(groups)
                    else -> resources.getFormattedString(arrayOf(newGroups.size.toString()), R.string._soundbars)
                },
                sessionsSubtitle = when (newGroups.size) {
                    0    -> null
                    // Uses the first device with a play item, as title, artist and album. It falls
                    // back to the first playlist title if there is no play item or the join gives
                    // null.
                    1    -> groups.firstNotNullOfOrNull { d -> d.caps()?.filterIsInstance<PlaybackAudio>()?.firstOrNull()?.playbackAudio?.playItem }
                        ?.let { i -> DeviceHelper.joinNonNull(" · ", i.title, i.artist, i.album) }
                        ?: groups
                            .firstNotNullOfOrNull { it.caps()?.filterIsInstance<PlaybackAudio>()?.firstOrNull()?.playbackAudio?.playList }
                            ?.let { i -> DeviceHelper.joinNonNull(" · ", i.title) }
                    else -> DeviceHelper.joinNonNull(
                        ", ",
                        *groups.map { d -> d.caps()?.filterIsInstance<CustomName>()?.firstOrNull()?.customName }.toTypedArray(),
                    ) ?: ""
                },
                activeSessionIds = devicesByGroup.keys.toSet(),
                playbackState = DeviceStateHelper.aggregatePlaybackState(groups),
            )
        }
    }


}

/** The playback state of a group of devices: the most active state among them (IDLE for none). */
object SoundbarPlayback {
    fun getPlaybackState(devices: List<Device>): PlaybackStateDTO = DeviceStateHelper.aggregatePlaybackState(devices)
}
