package app.scenes4

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.continuations.EditScenesFlowProvider
import app.trigger.ui.DialogEvent
import app.trigger.ui.PickerCallbacks
import app.trigger.ui.SceneState
import app.trigger.ui.SettingsDialogHost
import java.time.DayOfWeek
import java.time.LocalTime
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The base of the wake-up time step's view model (DeviceConfigViewModel): its screen state (a [SceneState] flow that
 * the subclass hands out through [getMutableState]) and its one-off events (DialogEvent, TriggerEvent), which the
 * screen collects from [eventFlow]. The step's own members (time and day changes, loading, next, confirm) are the
 * subclass's; the schedule picker's callbacks ([PickerCallbacks]) go to them. [flowProvider] is the edited scene.
 */
abstract class WakeUpStepViewModel(private val flowProvider: EditScenesFlowProvider) : ViewModel(), PickerCallbacks {

    abstract fun getMutableState(): StateFlow<SceneState>

    val events = Channel<Any>(0)
    val eventFlow: Flow<Any> = events.receiveAsFlow()

    /** Returns without waiting; the event is sent from a coroutine in the view model's scope. */
    fun sendEvent(event: Any) {
        viewModelScope.launch { events.send(event) }
    }

    /** Atomically replaces the state with what the reducer (SceneState in, SceneState out) gives back. */
    fun updateState(updater: Function1<*, *>) {
        @Suppress("UNCHECKED_CAST")
        (getMutableState() as MutableStateFlow<SceneState>).update { (updater as (SceneState) -> Any?)(it) as SceneState }
    }

    private fun reduce(update: (SceneState) -> SceneState) = updateState(update)

    /**
     * Follows the edited scene into the state (FlowCollectCoroutine); started by the screen (WakeUpTimeFragment),
     * once: a started job isn't started again.
     */
    val session: Job by lazy {
        viewModelScope.launch(start = CoroutineStart.LAZY) { FlowCollectCoroutine(this@WakeUpStepViewModel as DeviceConfigViewModel)(this) }
    }

    abstract fun setLoading(isLoading: Boolean)

    abstract fun onResume()

    abstract fun onTimeChanged(time: LocalTime)

    abstract fun onDayOfWeekSelected(day: DayOfWeek)

    abstract fun onToggle(presence: Boolean)

    abstract fun navigateToNext()

    abstract fun onConfirm()

    override fun setEditing(editing: Boolean) = reduce { it.copy(editing = editing) }

    override fun setDay(day: DayOfWeek) = onDayOfWeekSelected(day)

    override fun setSelectedTime(time: LocalTime) = onTimeChanged(time)

    override fun setTriggerValid(valid: Boolean) = reduce { it.copy(triggerValid = valid) }

    /** Puts the scene copy kept aside back into the edited scene; the session then refills the state from it. */
    override fun reloadScene() = flowProvider.restoreState()

    override fun save() = onConfirm()

    override fun emitNavigateBack() = sendEvent(DialogEvent.Back)

    /** Asks before the trigger is deleted (reducer 2: DialogType.Delete). */
    override fun removeTrigger() = updateState(StateUpdateLambda(2))

    override fun showTimePicker() = reduce { it.copy(dialogState = SettingsDialogHost.TIME_PICKER) }
}
