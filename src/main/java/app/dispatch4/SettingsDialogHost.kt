package app.dispatch4

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * The night-time window of a settings screen: when night starts and ends, each as "HH:mm" text in the shared
 * 24-hour format (null: not picked yet).
 */
data class NightTimeState(
    val nightStartTime: String? = null,
    val nightEndTime: String? = null,
)

/**
 * The settings screen whose time-picker dialogs set the night-time window (EventDispatcher kinds 0 and 1: the
 * start and the end time picked).
 */
class SettingsDialogHost : ViewModel() {
    private val mutableState = MutableStateFlow(NightTimeState())

    val state: StateFlow<NightTimeState> = mutableState.asStateFlow()

    fun updateState(reducer: (NightTimeState) -> NightTimeState) = mutableState.update(reducer)
}
