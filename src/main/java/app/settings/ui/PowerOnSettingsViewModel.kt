package app.settings.ui

import analytics.Analytics
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.coroutines.SourceHolder
import app.device.flow.DeviceSettingsUseCase
import app.device.flow.DeviceStateController
import app.device.flow.DeviceStateSender
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.PowerOnError
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.PowerOnRoomsSettingsUiState
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.PowerOnSelectionState
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.PowerOnSelectionUiState
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.RoomWithPowerOnSettingsModel
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.DeviceWithPowerOnSettingsModel
import com.selravik.system2.legacy_core.model.PowerOnSetting
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Holds the power-on settings UI state and the repositories that the power-on coroutines call.
 */
class PowerOnSettingsViewModel(
  val hubRepository: SourceHolder,
  val devicePowerOnRepository: DeviceStateController,
  val deviceSetPowerOnRepository: DeviceStateSender,
  val roomPowerOnRepository: DeviceSettingsUseCase,
  val analytics: Analytics
) : ViewModel() {

  val mutableState = MutableStateFlow(
    PowerOnRoomsSettingsUiState(
      roomModels = emptyList()
    )
  )
  val state: StateFlow<PowerOnRoomsSettingsUiState> = mutableState

  /** The screen's state, as the power-on fragment collects it. */
  val uiState: StateFlow<PowerOnRoomsSettingsUiState> get() = state

  /** Starts a new selection for every device of [room]; the sheet then offers the settings. */
  fun selectRoom(room: RoomWithPowerOnSettingsModel) {
    mutableState.update { it.copy(selection = PowerOnSelectionUiState(room = room)) }
  }

  /** Starts a new selection for [device] alone. */
  fun selectDevice(device: DeviceWithPowerOnSettingsModel) {
    mutableState.update { it.copy(selection = PowerOnSelectionUiState(device = device)) }
  }
  init {
    // Hub status is observed for the ViewModel's lifetime and is cancelled with viewModelScope.
    viewModelScope.launch { HubStatusCollector(this@PowerOnSettingsViewModel).collectStatus() }
  }

  // Marks the running selection as finished, flagging an error when the request failed
  fun applyPowerOnResult(result: Result<Any?>) {
    // With no selection in progress (null), both branches leave the state unchanged.
    if (result.isSuccess) {
      mutableState.update { state ->
        state.copy(selection = state.selection?.copy(state = PowerOnSelectionState.FINISHED))
      }
    } else {
      mutableState.update { state ->
        state.copy(
          selection = state.selection?.copy(
            state = PowerOnSelectionState.FINISHED,
            error = PowerOnError.SET_FAIL_ERROR
          )
        )
      }
    }
  }

  /**
   * Drops the selection entirely, unlike markSelectionNotStarted, which keeps it.
   */
  fun resetState() {
    mutableState.update {
      it.copy(
        selection = null
      )
    }
  }

  /**
   * Returns the selection to NOT_STARTED and clears any earlier error. Does nothing when selection
   * is null.
   */
  fun markSelectionNotStarted() {
    mutableState.update { state -> state.copy(selection = state.selection?.copy(state = PowerOnSelectionState.NOT_STARTED, error = null)) }
  }

  fun setPowerOnSetting(value: PowerOnSetting?) {
    // A null value is stored as is and clears the current setting.
    mutableState.update { state -> state.copy(learnMore = value) }
  }

  // The selection sheet's actions (ObmeTixAction: kind 0 confirms, kind 1 selects nothing, the others dismiss).

  /** Makes [selection] the one the sheet shows; null leaves no selection. */
  fun select(selection: PowerOnSelectionUiState?) {
    mutableState.update { it.copy(selection = selection) }
  }

  /** Confirms the outcome shown: the selection is kept, back to not started, without its error. */
  fun confirm() = markSelectionNotStarted()

  /** Dismisses the sheet: the selection is dropped. */
  fun dismiss() = resetState()
}
