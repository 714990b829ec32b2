/*
 * Backs the air purifier screen. On creation it starts collecting scenes into uiState through
 * initialLoad and updateUi, and it exposes that flow read-only as state. Toggle goes through
 * refreshAirPurifier, turnOff sends AutoModeAction directly, and the fan speed and motor setters
 * hand scene-transforming functions to the dispatcher's repository. Several actions are no-ops.
 */
package app.airpurifier

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.airpurifier.edit.AutoModeAction
import app.airpurifier.edit.PurifierActions
import app.airpurifier.edit.PurifierState
import app.continuations.EditScenesActionDispatcher
import app.continuations.EditScenesFlowProvider
import app.continuations.EditScenesLoader
import app.continuations.EditScenesStateSynchronizer
import app.dashboard.sensor.SceneActionDispatcher
import app.device.DeviceHelper
import app.devicecontrol.SceneReducer
import app.airpurifier.edit.AirPurifierEditEvent
import app.base.BaseViewModel
import com.selravik.system2.domain.model.device.AirPurifierMotorState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import scene.DataState

/**
 * View model for the air purifier screen.
 *
 * @param savedStateHandle holds the optional air purifier id.
 */
internal class AirPurifierViewModel(
    internal val airPurifierUseCase: EditScenesFlowProvider,
    internal val mainHandler: EditScenesActionDispatcher,
    internal val refreshUseCase: EditScenesStateSynchronizer,
    internal val loadUseCase: EditScenesLoader,
    internal val pictureMapper: DeviceHelper,
    savedStateHandle: SavedStateHandle
) :
    BaseViewModel<PurifierState, AirPurifierEditEvent>(),
    PurifierActions {

    /**
     * Declared before init, so the id is set before initialLoad starts filtering devices by it. It
     * is null when the route carries no argument.
     */
    internal val airPurifierId: String? = savedStateHandle.get<String>(
        "air_purifier_id"
    )

    /**
     * Starts from the default PurifierState until the first UserScene arrives.
     */
    internal val uiState = MutableStateFlow(PurifierState())

    init {
        // Runs for the life of viewModelScope, so collection stops when the view model is cleared.
        viewModelScope.launch {
            initialLoad()
        }
    }

    /**
     * Exposes the same flow that updateUi writes to, typed read-only for the screen.
     */
    override val state: StateFlow<PurifierState> get() = uiState

    override fun toggle() {
        viewModelScope.launch {
            // Syncing and the optional load are suspending calls, so they run in a coroutine here.
            refreshAirPurifier()
        }
    }

    override fun turnOn() = Unit

    override fun turnOff() {
        // Sends the effect directly, without the sync or load that toggle performs.
        sendEffect(AutoModeAction)
    }

    override fun refresh() = Unit

    override fun setFanSpeed(fanSpeed: Int) {
        // The lambda builds a SceneReducer from the requested speed and applies it to the current
        // scene. Its result must be a DataState, or the cast throws.
        mainHandler.repository.updateScene(
            { SceneReducer(fanSpeed, 9, this)(it) as DataState }
        )
    }

    override fun setMotorState(fanMode: AirPurifierMotorState) {
        // Works like setFanSpeed, but builds a SceneActionDispatcher from the chosen motor state.
        mainHandler.repository.updateScene(
            { SceneActionDispatcher(1, this, fanMode)(it) as DataState }
        )
    }

    override fun reset() = Unit

    override fun disconnect() = Unit

}
