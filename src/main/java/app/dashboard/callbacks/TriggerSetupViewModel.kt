/*
 * Backs a trigger setup screen by exposing uiState as the ChannelStateViewModel state and mapping
 * DashboardCallbacks calls to coroutines, events or state updates. The edited id is read lazily
 * from the saved-state arguments, and setItemSelected submits it to the dispatcher's repository
 * with the chosen flag.
 */
package app.dashboard.callbacks

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.continuations.EditScenesActionDispatcher
import app.continuations.EditScenesFlowProvider
import app.continuations.EditScenesLoader
import app.injection.StateLambda
import app.scene.trigger.OpenCloseSensorTrigger
import app.state.ChannelStateViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class TriggerSetupViewModel(
    val sensorRepository: EditScenesFlowProvider,
    val triggerRepository: EditScenesLoader,
    val dispatcher: EditScenesActionDispatcher,
    savedStateHandle: SavedStateHandle
) : ChannelStateViewModel<SettingsPayload, SortModes>(), DashboardCallbacks{

    var hasPendingChanges = false

    /**
     * Reads SCENE_ID from the saved state on first access only, and is null when that argument is
     * absent.
     */
    private val deviceIdFlow =
        lazy { savedStateHandle.get<String>(SettingsPayload.Args.SCENE_ID) }

    /** The edited trigger's id (the saved-state argument, as setItemSelected hands it on), which ScreenEventHandler kind 0 drops from the scene. */
    val triggerId: Lazy<String?> get() = deviceIdFlow

    /**
     * Starts with an empty deviceId and no pending changes, takes its list from LayoutModes.list,
     * and leaves the last argument null.
     */
    val uiState = MutableStateFlow(
        SettingsPayload(
            hasPendingChanges = false,
            deviceId = "",
            list = LayoutModes.list,
            null
        )
    )

    override val mutableState: StateFlow<SettingsPayload>
        get() = uiState

    init {
        viewModelScope.launch {
            initialize()
        }
    }


    override fun onDismiss() {
        viewModelScope.launch {
            observeState()
        }
    }

    override fun onBack() {
        // With pending changes, going back waits on awaitResult in a coroutine; otherwise
        // BackEvent is sent at once.
        if (hasPendingChanges)
            viewModelScope.launch {
                awaitResult()
            }
        else {
            sendEvent(BackEvent)
        }
    }


    override fun onPrimaryAction() {
        updateState {
            TaskEditor("save")
        }
    }


    override fun onRefresh() {
        updateState {
            TaskEditor("refresh")
        }
    }


    /**
     * The trigger argument is not passed on, since only the saved-state id and state reach
     * StateLambda, and a null id submits nothing.
     */
    override fun setItemSelected(trigger: OpenCloseSensorTrigger, state: Boolean) {
        deviceIdFlow.value?.let {
            dispatcher.repository.submit(
                StateLambda(
                    this,
                    value = it,
                    extra = state
                )
            )
        }
    }
}
