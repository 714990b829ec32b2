/*
 * Keeps the speaker screen's state in one state flow, fed by observing the speaker whose id comes
 * from the saved state. Two collectors watch the same speaker. One stores the latest device, turns
 * loading off and sets the device fields, while the other merges in playback data. A volume
 * written to currentIndex reaches the device through a debounced call that waits one second.
 */
package app.minovel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.selravik.system2.domain.model.autogen.ProductPicture
import app.device.command.DeviceCommandHandler
import app.ui.compose5.createCoroutineScope
import coroutines.launchDebounced
import app.device.model.Speaker
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import devices.repository.DeviceRepositoryFacade
import ui.text.Empty
import app.base.BaseViewModel
import kotlin.time.Duration.Companion.seconds

class SpeakerViewModel(
    internal val navigator: DeviceRepositoryFacade,
    internal val sessionRepository: DeviceCommandHandler,
    internal val eventRepository: DeviceCommandHandler,
    private val speakerRepository: DeviceCommandHandler,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<SpeakerState, NavigationEvent>(), UiStateProvider<SpeakerState> {

    /**
     * Null when the saved state has no speaker_id entry; it is passed to observeSpeaker as is.
     */
    internal val speakerId: String? = savedStateHandle["speaker_id"]

    /**
     * Assigned on every emission of the first collector; reading it before the first device
     * arrives throws, as for any lateinit property.
     */
    internal lateinit var speaker: Speaker

    private val _uiState = MutableStateFlow(
        SpeakerState(
            loading = true,
            playPauseState = false,
            reachable = false,
            isConnectedRemote = false,
            color = 0,
            volume = null,
            roomName = "",
            primaryProductPicture = ProductPicture.S33,
            playInformation = null,
            groupTitle = Empty
        )
    )
    /**
     * state and uiState return the same flow, so both views always agree.
     */
    override val state: StateFlow<SpeakerState> get() = _uiState
    override val uiState: StateFlow<SpeakerState> get() = _uiState

    /**
     * Starts at -1; each value set here goes to launchDebounced with a one-second window before
     * setVolume runs with it.
     */
    internal val currentIndex = MutableStateFlow(-1)

    init {
        viewModelScope.launchDebounced(currentIndex, 1.seconds) { speakerRepository.setVolume(speaker, it) }
        createCoroutineScope {
            // Sets loading to true again; the initial state already starts with loading true.
            _uiState.update { it.copy(loading = true) }
        }
        createCoroutineScope {
            speakerRepository.observeSpeaker(speakerId).collect { device ->
                speaker = device
                // copy replaces only the device fields, so the playback fields written by the
                // other collector are kept.
                _uiState.update {
                    it.copy(
                        loading = false,
                        disabled = !device.controllable,
                        unreachable = device.disconnected,
                        deviceType = device.type,
                        deviceName = device.subtype,
                        speakerName = device.speakerName,
                    )
                }
            }
        }
        // What the speaker plays (play/pause, volume, the item) as the screen shows it and the play/pause toggle reads it.
        createCoroutineScope {
            speakerRepository.observeSpeaker(speakerId).collect { device -> _uiState.update { it.withPlayback(device) } }
        }
    }
}
