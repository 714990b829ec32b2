/*
 * Keeps the music player's list of audio sources and the source now playing, fed by a stream of
 * sources and devices that init starts, and lets the UI change a source's scene shuffle flag or a
 * group's bass setting. The list lives in a MutableStateFlow and the playing or edited source goes
 * out through LiveData; the two getters hand out both holders still mutable. Each change to a
 * source builds a new list in which the entry with the matching id is replaced.
 */
package app.musicplayer

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.dashboard.DashboardRefresher
import app.device.flow.DeviceStateCollector
import app.device.flow.DeviceStateController
import app.device.flow.FlowOperator
import app.device.flow.ShortcutCollector
import app.devices5.DeviceRepository
import app.devices5.HomeStateCollector
import app.devices5.MusicDtoUpdater
import app.features.DelegatingHandler
import app.flow.FlowCollectorAdapter
import app.flow.coroutines.CombinedFlowCollector
import app.ui.compose5.setLiveDataValue
import app.ui.compose5.unboxOrFalse
import com.selravik.system2.data.model.dto.device.attributes.PlaybackStateDTO
import com.selravik.system2.legacy_app.screens.musicplayer.model.AudioSource
import com.selravik.system2.legacy_core.model.capabilities.Playback
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The repository's delegate must be a HomeStateCollector and the controller's devicesRepository a
 * DeviceRepository, because init casts both and throws ClassCastException otherwise.
 */
class MusicPlayerViewModel constructor(
    private val repository: DelegatingHandler,
    private val playbackSource: DeviceStateController
) : PlayerViewModel() {

    private val playbackEvents = MutableLiveData<AudioSource?>()
    private val sourcesState = MutableStateFlow<List<AudioSource>>(emptyList())

    init {
        MutableLiveData<Any?>()
        viewModelScope.launch {
            val collector = repository.delegate as HomeStateCollector
            val flow = FlowCollectorAdapter(
                DeviceStateCollector(
                    FlowOperator(29, collector.state, MusicDtoUpdater(collector, null)),
                    1
                ),
                2
            )
            // Emits pairs whose first part is the audio source list and whose second part is the
            // device list.
            val deviceUpdateFlow = CombinedFlowCollector(
                flow,
                ShortcutCollector((playbackSource.devicesRepository as DeviceRepository).combinedState, 4),
                DashboardRefresher(3, null, 7),
                2
            )

            // Publishes the source whose playlist is playing on the first active device, then the full list
            deviceUpdateFlow.collectLatest { pair ->
                val list = pair.first
                // The active device is the first one whose playback state is playing, buffering,
                // next or previous, so a paused or stopped device is passed over.
                val playbackDeviceCapabilities = pair.second.firstOrNull { device ->
                    if (device.deviceCapabilities == null) {
                        device.initCapabilities()
                    }
                    // A device in a set reads the set's capabilities when they exist and falls
                    // back to its own.
                    val capabilities = if (device.deviceSet != null && device.deviceSetCapabilities != null) {
                        device.deviceSetCapabilities
                    } else {
                        device.deviceCapabilities
                    }
                    val playback = capabilities?.firstOrNull { it is Playback } as Playback?
                    playback?.playbackState in listOf(
                        PlaybackStateDTO.PLAYING,
                        PlaybackStateDTO.BUFFERING,
                        PlaybackStateDTO.NEXT,
                        PlaybackStateDTO.PREVIOUS
                    )
                }

                // The source is matched by title to the active device's playlist. With no active
                // device the target title is null, so only a source with a null title would be
                // published; otherwise null is published.
                playbackEvents.setLiveDataValue(
                    list.firstOrNull{
                        it.title == playbackDeviceCapabilities?.attributes?.playbackAudio?.playList?.title
                    }
                )

                sourcesState.value = list
            }
        }
    }

    // Toggles the scene shuffle flag of the matching source and publishes the updated item
    override fun setAudioSource(item: AudioSource) {
        sourcesState.update { list ->
            list.map { source: AudioSource ->
                if (source.id == item.id) {
                    // The new flag negates the passed item's flag, not the stored one, and the
                    // whole passed item replaces the entry. An id with no match leaves the list
                    // unchanged and publishes nothing.
                    item.copy(sceneShuffled = !item.sceneShuffled).also { copy ->
                        playbackEvents.setLiveDataValue(copy)
                    }
                } else {
                    source
                }
            }
        }
    }

    // Sets the scene shuffle flag of the source with the given id and publishes it
    override fun setListener(pair: Pair<String?, Boolean?>?) {
        if (pair == null) {
            return
        }
        val str: String? = pair.first
        val bool: Boolean? = pair.second
        sourcesState.update { list ->
            list.map { source ->
                if (source.id == str) {
                    source.copy(sceneShuffled = bool.unboxOrFalse())
                } else {
                    source
                }
            }
        }
        // Reads the list after the update so the changed source is what gets published; an id not
        // in the list publishes null.
        playbackEvents.setLiveDataValue(sourcesState.value.firstOrNull { it.id == str }?.run {
            copy(sceneShuffled = bool.unboxOrFalse())
        })
    }

    override fun getUiState(): MutableLiveData<AudioSource?> = playbackEvents

    override fun getStateFlow(): MutableStateFlow<List<AudioSource>> = sourcesState

    /**
     * The session's sound option chosen in its bottom bar (enhanced bass): [optionId] ("on" or "off") sent to the
     * speakers of the audio group [groupId].
     */
    fun updateSetting(groupId: String, optionId: String) {
        viewModelScope.launch {
            // The flag is true only for the exact string "on", so both "ON" and "off" send false.
            playbackSource.devicesRepository.updateDeviceSet(
                groupId,
                com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO.SPEAKER,
                arrayOf(com.selravik.system2.data.model.dto.device.attributes.StateAttributesDTO(mapOf("enhancedBass" to (optionId == "on")))),
            )
        }
    }
}
