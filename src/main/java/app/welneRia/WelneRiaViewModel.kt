/*
 * Drives the screen that picks an audio source for one controller button. The controller id and
 * button index are read from saved state. init combines the controller, speaker and audio-source
 * repository flows into ScreenState2, or emits Dismiss when an id is missing or the controller is
 * not found. The selectAudioSource, toggleShuffle and fetchSound extensions then change the same
 * state through updateState.
 */
package app.welneRia

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.device.command.DeviceCommandHandler
import devices.SingleRemote
import app.device.model.Speaker
import app.device.model.SoundController2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import devices.repository.DeviceRepositoryFacade
import ui.text.Empty as EmptyText
import app.scene.trigger.ButtonIndex
import app.scene.trigger.IndexedTrigger
import trigger.NoButton
import app.base.BaseViewModel

class WelneRiaViewModel(
    private val soundsRepo: DeviceRepositoryFacade,
    private val soundRepo: DeviceCommandHandler,
    private val regionRepo: DeviceCommandHandler,
    val pageRepo: DeviceCommandHandler,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<ScreenState2, WelneRiaEvent>(), WelneRiaActions {
    /**
     * The screen starts out loading, with empty text and no selection. init clears loading once a
     * combined value arrives that contains the controller.
     */
    override val state = MutableStateFlow(
        ScreenState2(
            loading = true,
            audioSources = emptyList(),
            title = EmptyText,
            imageResourceId = null,
            buttonString = EmptyText,
            buttonImageLeftAlign = false,
            dorviTec2 = null,
            initialAudioSource = null,
            selectedAudioSource = null,
            saveInProgress = false,
            shuffle = false,
            speaker = null,
            doneButtonEnabled = false,
            dialogState = SettingsDialogHost.None
        )
    )
    /**
     * Both values are read once, at construction. A missing button_id yields NoButton, which init
     * treats the same as a missing controller id.
     */
    val dorviTecId = savedStateHandle["sound_remote_id"] as String?
    val buttonId: ButtonIndex = savedStateHandle.get<String>("button_id")?.toInt()
        ?.let { IndexedTrigger(it) }
        ?: NoButton

    init {
        viewModelScope.launch {
            if (buttonId != NoButton && dorviTecId != null) {
                // combine waits until all three flows have emitted, then emits again whenever any
                // of them changes. collectLatest cancels an unfinished update when a newer triple
                // arrives. Each flow is moved onto its repository's dispatcher through flowOn.
                combine(
                    soundRepo.repository.flow
                        .map { list -> list.filterIsInstance<SoundController2>() }
                        .map { soundRemotes -> soundRemotes.firstOrNull { it.id == dorviTecId } }
                        .flowOn(DeviceRepositoryHolder.flowHandler(soundRepo.dispatchers)),
                    regionRepo.repository.flow
                        .map { devices -> devices.filterIsInstance<Speaker>() }
                        .flowOn(
                            regionRepo.dispatcherSelector(regionRepo.dispatchers)
                        ),
                    soundsRepo.repository.flow
                        .flowOn(
                            soundsRepo.dispatcherSelector(soundsRepo.dispatchers)
                        )
                ) { dorviTecData, regionData, pageData ->
                    Triple(dorviTecData, regionData, pageData)
                }.collectLatest { (dorviTecData, regionData, pageData) ->

                    dorviTecData?.let { dorviTec ->

                        // items pair each button with the audio source stored for it
                        val buttonStoredRegion = dorviTec.items.firstOrNull { it.first == buttonId }
                            ?.second

                        // The speaker is the first one whose remotes include a SingleRemote bound
                        // to this controller. It stays null when none matches.
                        val speaker = regionData.firstOrNull { speaker ->
                            speaker.remotes.any { it is SingleRemote && it.dorviTec == dorviTec }
                        }

                        // A non-null selection is kept across re-emissions, so a repository update
                        // leaves the user's choice in place. A null selection falls back to the
                        // source stored for the button. When dorviTecData is null, no state is
                        // written and Dismiss is emitted instead.
                        updateState {
                            copy(
                                loading = false,
                                audioSources = pageData,
                                dorviTec2 = dorviTec,
                                initialAudioSource = buttonStoredRegion,
                                selectedAudioSource = currentState.selectedAudioSource ?: buttonStoredRegion,
                                speaker = speaker,
                            )
                        }

                    } ?: emitEvent(WelneRiaEvent.Dismiss)
                }
            } else {
                // This is reached when the button index or the controller id is absent, so the
                // screen closes without loading any data.
                emitEvent(WelneRiaEvent.Dismiss)
            }
        }
    }

    override fun onBack() = sendEvent(WelneRiaEvent.Dismiss)

    override fun onGoToSonosClicked() = sendEvent(WelneRiaEvent.GoToSonos)

    /** Chooses no audio source; Done is enabled while that differs from the button's stored source. */
    override fun noAudioSourceClicked() = updateState {
        copy(selectedAudioSource = null, doneButtonEnabled = initialAudioSource != null)
    }
}
