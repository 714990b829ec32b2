/*
 * Drives the trigger editor screen. It keeps a SceneState in a StateFlow exposed as mutableState,
 * turns picker callbacks into reducers passed to updateState, and reports outcomes through
 * sendEvent. Construction starts collecting the repository's scenes, so a matching time trigger
 * fills in the state. Saving takes one of two routes, depending on whether a scene name came from
 * the saved state, and a reload afterwards decides between DONE and an error reducer.
 */
package app.trigger.ui

import app.continuations.EditScenesActionDispatcher
import app.continuations.EditScenesFlowProvider
import app.continuations.EditScenesLoader
import app.devices.ui.SavedStateValueGetter
import app.hub.onboarding.StateUpdater
import app.home2.SceneActionHandler
import app.scenes.trigger.UpdateStateReducer
import app.scene.trigger.TimedTriggerImpl
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import java.time.DayOfWeek
import java.time.LocalTime
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.state.ChannelStateViewModel

class WakeupViewModel(
    val repository: EditScenesFlowProvider,
    val dispatcher: EditScenesLoader,
    val eventBus: EditScenesActionDispatcher,
    val settingsBus: EditScenesActionDispatcher,
    savedStateHandle: SavedStateHandle
) : ChannelStateViewModel<SceneState, TriggerEvent>(), PickerCallbacks {

    /**
     * Read from the saved state on first access and cached after that. When it is null, save sends
     * the trigger through settingsBus instead of the event bus.
     */
    val sceneName: String? by lazy(SavedStateValueGetter(savedStateHandle, 11) as () -> String?)

    /**
     * Starts from the no-title defaults of SceneState.
     */
    private val stateFlow = MutableStateFlow(SceneState(null))

    override fun setEditing(editing: Boolean) {
        updateState(StateUpdater(editing, 8))
    }

    override fun setDay(day: DayOfWeek) {
        updateState(SceneActionHandler(29, this, day))
    }

    /**
     * This init block comes after stateFlow in source order, so the flow exists before the load
     * coroutine can deliver a scene.
     */
    init {
        viewModelScope.launch { InitialLoadCoroutine(this@WakeupViewModel).run() }
    }

    override val mutableState: StateFlow<SceneState>
        get() = stateFlow

    override fun setSelectedTime(time: LocalTime) {
        updateState(SelectedTimeUpdate(time))
    }

    override fun setTriggerValid(valid: Boolean) {
        updateState(StateUpdater(valid, 7))
    }

    override fun dismissDialog() {
        updateState(UpdateStateReducer(19))
    }

    override fun onBack() {
        updateState(UpdateStateReducer(20))
        sendEvent(TriggerEvent.CLOSE)
    }

    override fun reloadScene() {
        // Reuses SaveCoroutine, which dispatches again before it reloads.
        viewModelScope.launch { SaveCoroutine(this@WakeupViewModel).run() }
    }

    override fun save() {
        // Copied into a local because a lazily delegated property cannot be smart-cast to
        // non-null.
        val sceneName = sceneName

        if (sceneName == null) {
            // With no scene name, the current weekdays and selected time are sent as a new timed
            // trigger on settingsBus.
            settingsBus.dispatchAction(TimedTriggerImpl(currentState().weekdays, currentState().selectedTime))
        } else {
            eventBus.repository.dispatch(
                SceneActionHandler(28, sceneName, this)
            )
        }

        // Launched after either dispatch call returns. A failed load applies the error reducer and
        // does not send DONE.
        viewModelScope.launch { ConfirmCoroutine(this@WakeupViewModel).run() }
    }

    override fun emitNavigateBack() {
        sendEvent(TriggerEvent.NAVIGATE_BACK)
    }

    /** Closes whichever dialog is open (the info dialog's button). */
    fun hideAllDialogs() = updateState { copy(dialogState = SettingsDialogHost.HIDDEN) }

    /** Opens the delete-trigger question (reducer 9: DELETE_TRIGGER). */
    override fun removeTrigger() {
        updateState(StateUpdater(true, 9))
    }

    override fun showTimePicker() {
        // dialogState holds a single value, so opening the picker replaces any dialog that is
        // already open. setSelectedTime sets it back to HIDDEN.
        updateState { copy(dialogState = SettingsDialogHost.TIME_PICKER) }
    }
}
