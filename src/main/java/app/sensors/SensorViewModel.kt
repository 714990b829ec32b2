package app.sensors

import airquality.ui.state.EmptyContentHolder
import airquality.ui.state.GoToEdit
import airquality.ui.state.RoomEvent
import app.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The sensor the sensor destination shows; nothing is drawn while [loading]. */
data class SensorState(
    @JvmField val loading: Boolean = true,
    val sensorId: String = "",
    val name: String = "",
)

/**
 * The sensor destination (app.dashboard.ScreenContent's default kind): its [SensorState] and the events
 * HubEventHandler kind 18 routes: edit the sensor, close.
 */
class SensorViewModel : BaseViewModel<SensorState, RoomEvent>() {
    @JvmField
    val uiState = MutableStateFlow(SensorState())
    override val state: StateFlow<SensorState> get() = uiState

    fun onEdit() = sendEvent(GoToEdit(uiState.value.sensorId))
    fun onClose() = sendEvent(EmptyContentHolder.instance)
}
