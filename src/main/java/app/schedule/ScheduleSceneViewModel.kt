package app.schedule

import app.base.BaseViewModel
import app.hub3.SceneTriggerMarker
import app.hub3.SettingsAction
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

/** Whether the scheduled scene follows the sunrise (true) or the sunset (false). */
data class ScheduleSceneState(val sunrise: Boolean = true)

/**
 * The scheduled scene's sun choice (app.dashboard.ScreenContent, kind 25): the choice shows as state; confirming
 * sends the chosen option ([SettingsAction.sunriseOption] is the Confirm that HubEventHandler kind 15 routes on,
 * [SettingsAction.sunsetOption] the Back).
 */
class ScheduleSceneViewModel : BaseViewModel<ScheduleSceneState, SceneTriggerMarker>() {
    private val uiState = MutableStateFlow(ScheduleSceneState())
    override val state: StateFlow<ScheduleSceneState> get() = uiState

    fun onSunriseSelected(sunrise: Boolean) = uiState.update { it.copy(sunrise = sunrise) }
    fun onConfirm() = sendEvent(SettingsAction.Confirm)
    fun onBack() = sendEvent(SettingsAction.Back)
}
