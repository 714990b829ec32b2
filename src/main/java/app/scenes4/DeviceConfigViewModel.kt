/*
 * Keeps a SceneState in a MutableStateFlow that the UI reads through getMutableState, and copies
 * time and weekday edits into the event bus's editor. On creation it clears the loading flag and
 * starts a coroutine in viewModelScope. That coroutine folds two deviceRepository flows into two
 * state fields for as long as the scope lives. Confirm either loads devices and then navigates, or
 * sends Delete, depending on the editing flag. Back and next only send dialog events.
 */
package app.scenes4

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.continuations.EditScenesActionDispatcher
import app.continuations.EditScenesFlowProvider
import app.continuations.EditScenesLoader
import app.continuations.EditScenesStateSynchronizer
import app.state.ChannelStateViewModel
import app.trigger.ui.DialogEvent
import app.trigger.ui.PickerCallbacks
import app.trigger.ui.SceneState
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.time.DayOfWeek
import java.time.LocalTime

@HiltViewModel
class DeviceConfigViewModel @Inject constructor(
  @ApplicationContext private val context: Context,
  val deviceRepository: EditScenesFlowProvider,
  val sensorRepository: EditScenesLoader,
  private val eventBus: EditScenesActionDispatcher,
  private val settingsRepository: EditScenesStateSynchronizer,
  flowProvider: EditScenesFlowProvider,
) : WakeUpStepViewModel(flowProvider), PickerCallbacks {

  /**
   * Every handler below writes this flow through update, which applies each change to the latest
   * value atomically.
   */
  val state = MutableStateFlow(SceneState())
  override fun getMutableState(): StateFlow<SceneState> = state

  init {
    setLoading(false)

    viewModelScope.launch {
      // combine waits until both flows have emitted once; after that, any emission from either
      // flow rewrites both fields together.
      combine(deviceRepository.durationFlow, deviceRepository.activeDurationFlow) { debugReliableEventsEnabled, shouldPreventScreenTimeouts ->
        state.update {
          it.copy(
            debugReliableEventsEnabled = debugReliableEventsEnabled,
            shouldPreventScreenTimeouts = shouldPreventScreenTimeouts,
          )
        }
      }.collect()
    }
  }

  override fun onResume() {
    // No-op
  }

  override fun onTimeChanged(time: LocalTime) {
    state.update { it.copy(selectedTime = time, isDirty = true) }
    // Reads state.value after the update, so the editor receives the time that was just stored.
    eventBus.editor.edit { copy(selectedTime = state.value.selectedTime) }
  }

  override fun onDayOfWeekSelected(day: DayOfWeek) {
    // toggle runs on the set inside update, so two quick taps each see the previous result.
    state.update { it.copy(selectedDaysOfWeek = it.selectedDaysOfWeek.toggle(day), isDirty = true) }
    eventBus.editor.edit { copy(selectedDaysOfWeek = state.value.selectedDaysOfWeek) }
  }

  override fun setLoading(isLoading: Boolean) {
    state.update { it.copy(isLoading = isLoading) }
  }

  override fun dismissDialog() {
    state.update { it.copy(dialogState = EditSceneDialogState.None) }
  }

  override fun onToggle(presence: Boolean) {
    // No-op
  }

  override fun onBack() {
    sendEvent(DialogEvent.Back)
  }

  override fun navigateToNext() {
    sendEvent(DialogEvent.Navigate)
  }

  override fun onConfirm() {
    // When editing, fetchDevicesIfNeeded finishes before navigateToNext runs, so navigation waits
    // for the load.
    if (state.value.editing) {
      viewModelScope.launch {
        fetchDevicesIfNeeded()
        navigateToNext()
      }
    } else {
      sendEvent(DialogEvent.Delete)
    }
  }
}
