/*
 * Holds the state of a speaker selection screen and turns user actions into state updates, events
 * and coroutines. Construction launches two coroutines in viewModelScope: one feeds loaded scenes
 * and speakers into the state, and the other waits for volume changes to settle before acting on
 * the latest one. Volume changes write pendingSelection and the state together, toggles rebuild
 * the selected list through a reducer, stopping saves scenes, and dismissing launches one
 * coroutine per selected speaker.
 */
package app.dashboard.speakers

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.selravik.system2.screen.dashboard.control.sensoraction.SensorEventActionConfigModels.EventType
import devices.DeviceRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.device.model.Speaker as SmartSpeakerDetailsModel
import mvi.BaseViewModel
import reducers.VolumeChangeReducer
import speakerselection.NavigateBack
import app.ui.compose.DeviceActionsListener as SpeakerSelectionActions
import speakerselection.SpeakerSelectionState
import statechanges.ToggleSelectionReducer
import app.continuations.EditScenesFlowProvider as ObserveScenesUseCase
import app.continuations.EditScenesLoader as SaveScenesUseCase
import app.continuations.EditScenesActionDispatcher as SceneStore

class SpeakerSelectionViewModel(
    @JvmField
    val eventType: EventType,
    val dependencies: DeviceRepository,
    val audioPlayer: DeviceRepository,
    val speakerRepository: ObserveScenesUseCase,
    val sceneLoader: SaveScenesUseCase,
    val sceneStore: SceneStore,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel(), SpeakerSelectionActions {

    // region State -------------------------------------------------------------

    @JvmField
    val uiState = MutableStateFlow(SpeakerSelectionState())

    /** Persists a single speaker while user is adjusting its volume. */
    @JvmField
    val pendingSelection = MutableStateFlow<Pair<SmartSpeakerDetailsModel, Int>?>(null)

    /**
     * Whether the first speaker actions that arrived had a speaker (set once by the load step, SensorEventUpdate.java,
     * which reads and writes it as a field).
     */
    @JvmField
    var flag: Boolean? = null

    // region Init --------------------------------------------------------------

    init {
        // Both collectors are children of one launch in viewModelScope, so they are cancelled
        // together with that scope.
        viewModelScope.launch {
            launch { initialLoadCoroutine(this@SpeakerSelectionViewModel) }
            launch { delayedActionCoroutine(this@SpeakerSelectionViewModel) }
        }
    }

    override fun stateFlow(): StateFlow<SpeakerSelectionState> = uiState

    override fun onFocus() {
        // Clears the failure flag that playAudioClipCoroutine sets, so an error shows only until
        // the screen regains focus.
        updateState { it.copy(isRequestFailed = false) }
    }

    override fun onStop() {
        // Saving runs in viewModelScope, so it is tied to the view model's lifetime rather than to
        // the screen that stopped.
        viewModelScope.launch { updateScenesCoroutine(this@SpeakerSelectionViewModel) }
    }

    // region Public – User actions --------------------------------------------

    override fun onRefresh() {
        sendEvent(NavigateBack)
    }

    override fun onSelect() {
        sendEvent(NavigateBack)
    }

    override fun onDismiss() {
        val selections = uiState.value.selectedSpeakers
        // An empty selection launches nothing, and each pair gets its own coroutine, so a slow one
        // does not hold back the others.
        selections.forEach { selection ->
            viewModelScope.launch { openActionCollector(selection, this@SpeakerSelectionViewModel) }
        }
    }

    override fun onToggle(speaker: SmartSpeakerDetailsModel) {
        val stateNow = uiState.value

        // Matching is by speaker id, so a speaker whose other fields changed still counts as
        // selected. The reducer gets this answer and a mutable copy of the list to add to or
        // remove from.
        val alreadyActive = stateNow.selectedSpeakers.map { it.first.id }.contains(speaker.id)
        val updatedList = uiState.value.selectedSpeakers.toMutableList()

        updateState(ToggleSelectionReducer(alreadyActive, updatedList, speaker, 3))
    }

    @Suppress("MagicNumber")
    override fun onValueChange(speaker: SmartSpeakerDetailsModel, value: Int) {
        // Each write restarts the 500 ms debounce in delayedActionCoroutine. So if a user drags
        // the volume from 10 to 40, only 40 is acted on once input pauses. The state is updated at
        // once so the UI tracks the value.
        pendingSelection.value = speaker to value
        updateState(VolumeChangeReducer(this, speaker, value, 2))
    }

    // endregion
}
