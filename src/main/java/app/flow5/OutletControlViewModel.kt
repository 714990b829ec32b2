/*
 * Holds the outlet control screen's state and handles its actions. On creation it launches
 * OutletLoaderRoutine, which keeps collecting device data into the state for as long as
 * viewModelScope lives. Actions either apply a StateReducer with a fixed code, send a one-shot
 * event, or launch ResetInsightsRoutine or SceneRefreshRoutine. Those routines read outletId,
 * roomId, the repositories and the current state straight from this instance.
 */
package app.flow5

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.analytics.events.AnalyticsTracker
import app.base.BaseViewModel
import app.cache.DeviceSummaryHelper
import app.device.command.DeviceCommandHandler
import app.device.command.DeviceStateUseCase
import app.lights.detail.GoToEdit
import app.lights.detail.GoToInsight
import app.lights.detail.LightDetailActions
import app.lights.detail.LightDetailClose
import app.lights.detail.LightDetailEvent2
import app.lights.detail.LightDetailNone
import app.lights.detail.State
import app.callbacks.StateReducer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class OutletControlViewModel(
    val outletRepository: DeviceCommandHandler,
    val roomRepository: DeviceCommandHandler,
    val fallbackRepository: DeviceCommandHandler,
    val roomFlow: DeviceSummaryHelper,
    val selectedSceneFlow: DeviceSummaryHelper,
    val sceneSwitcher: DeviceStateUseCase,
    val resetRepository: DeviceCommandHandler,
    val analyticsTracker: AnalyticsTracker,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<State, LightDetailEvent2>(), LightDetailActions {

    private val uiState: MutableStateFlow<State> = MutableStateFlow(State())
    override val state: StateFlow<State> get() = uiState
    /**
     * Both ids come from the route's query arguments and may be null. The loader and the scene
     * refresh both give outletId priority, then roomId, and fall back to all outlets when neither
     * is set.
     */
    val outletId: String? = savedStateHandle["outlet_id"]
    val roomId: String? = savedStateHandle["room_id"]

    init {
        viewModelScope.launch {
            OutletLoaderRoutine(this@OutletControlViewModel).invoke()
        }
    }

    override fun getUiState(): StateFlow<State> = uiState

    override fun onAbout() {
        updateState(StateReducer(14))
    }

    override fun onBackPressed() {
        updateState(StateReducer(12))
    }

    override fun onClose() {
        updateState(StateReducer(13))
    }

    override fun onDismiss() {
        sendEvent(LightDetailNone)
    }

    override fun onNoop() {
    }

    override fun onRefresh() {
        sendEvent(LightDetailClose)
    }

    override fun onSceneEdit() {
        // With no outlets loaded yet, this action and the insight and reset actions return without
        // sending anything.
        val outlet = (currentState() as State).outlets.firstOrNull() ?: return
        sendEvent(GoToEdit(outlet.id))
    }

    override fun onSceneSelected() {
        val outlet = (currentState() as State).outlets.firstOrNull() ?: return
        sendEvent(GoToInsight(outlet))
    }

    override fun resetInsights() {
        // Only the first outlet's insights are reset. The id is read before launching so the
        // routine uses the outlet shown at the time of the tap.
        val outletId = (currentState() as State).outlets.firstOrNull()?.id ?: return
        viewModelScope.launch {
            ResetInsightsRoutine(this@OutletControlViewModel, outletId).invoke()
        }
    }

    override fun loadScenes() {
        viewModelScope.launch {
            SceneRefreshRoutine(this@OutletControlViewModel).invoke()
        }
    }
}
