package app.schedules

import app.base.BaseViewModel
import app.device.model.Light
import app.lights.GoToEditProfile
import app.lights.LightListEffect
import app.lights.LightListEvent
import app.schedules.model.SchedulesState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The schedules destination (app.dashboard.ScreenContent, kind 11): its lights, and the events HubEventHandler
 * kind 8 routes: close (LightListEffect) and edit a light's profile.
 */
class SchedulesViewModel : BaseViewModel<SchedulesState, LightListEvent>() {
    @JvmField
    val uiState = MutableStateFlow(SchedulesState())
    override val state: StateFlow<SchedulesState> get() = uiState

    fun onClose() = sendEvent(LightListEffect)
    fun onLightClick(light: Light) = sendEvent(GoToEditProfile(light, uiState.value.profileId))
}
