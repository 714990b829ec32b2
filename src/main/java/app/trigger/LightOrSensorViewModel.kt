package app.trigger

import androidx.lifecycle.ViewModel
import app.scene.trigger.ControllerTrigger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import scene.UserScene

/** A controller trigger being edited (light or sensor) and the user scene it starts; none until loaded. */
data class LightOrSensorState(
    val trigger: ControllerTrigger? = null,
    val scene: UserScene? = null,
)

/**
 * Holds the trigger and scene of a light-or-sensor trigger screen; ActionCollector kind 19 puts each
 * (trigger, user scene) pair it receives into the state.
 */
class LightOrSensorViewModel : ViewModel() {

    private val mutableState = MutableStateFlow(LightOrSensorState())

    val state: StateFlow<LightOrSensorState> = mutableState.asStateFlow()

    fun updateState(reducer: (LightOrSensorState) -> LightOrSensorState) = mutableState.update(reducer)
}
