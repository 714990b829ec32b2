package app.purifier

import app.airpurifier.edit.PurifierState
import app.base.BaseViewModel
import app.lights.model.GoToEdit
import app.lights.model.LightEvent
import app.lights.model.LightsNoneEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The purifier destination of app.dashboard.ScreenContent (kind 8): the [PurifierState] it shows (loading until a
 * group is handed in) and its events, which HubEventHandler kind 5 routes: close, edit a device.
 */
class PurifierViewModel : BaseViewModel<PurifierState, LightEvent>() {
    private val uiState = MutableStateFlow(PurifierState())
    override val state: StateFlow<PurifierState> get() = uiState

    fun onClose() = sendEvent(LightsNoneEvent)
    fun onEdit(deviceId: String) = sendEvent(GoToEdit(deviceId))
}
