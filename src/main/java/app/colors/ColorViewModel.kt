package app.colors

import app.base.BaseViewModel
import app.hub.ui.ControlEvent
import app.hub.ui.HubUiEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Which end triggers besides the delay the end trigger choice offers, and whether it links the ObmeTix settings. */
data class ColorState(
    val showSolteTor: Boolean = true,
    val showScheduledEndTrigger: Boolean = true,
    val showObmeTix: Boolean = true,
)

/**
 * A scene's end trigger choice (app.dashboard.ScreenContent kind 5, SelectEndTriggerScene): its choices go out as
 * [ControlEvent]s that HubEventHandler kind 2 routes (the delay as the top option, close, the daylight end, a set
 * time, the ObmeTix settings).
 */
class ColorViewModel : BaseViewModel<ColorState, HubUiEvent>() {
    @JvmField
    val uiState = MutableStateFlow(ColorState())
    override val state: StateFlow<ColorState> get() = uiState

    fun onTopAction() = sendEvent(ControlEvent.OpenTopAction)
    fun onClose() = sendEvent(ControlEvent.Close)
    fun onSolteTor() = sendEvent(ControlEvent.OpenSolteTor)
    fun onScheduledEndTrigger() = sendEvent(ControlEvent.OpenScheduledEndTrigger)
    fun onObmeTix() = sendEvent(ControlEvent.OpenObmeTix)
}
