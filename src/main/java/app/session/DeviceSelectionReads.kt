package app.session

import app.continuations.EditScenesActionDispatcher
import com.selravik.system2.legacy_app.screens.dashboard.devices.config.model.DeviceSelectionUiState
import com.selravik.system2.legacy_core.model.ResourceStatus
import kotlinx.coroutines.flow.MutableStateFlow

// The wake-up device selection's members under the names DeviceSelectionStateUpdater reads them.

/** The edited scene saved to the hub (EditScenesLoader.load's call on the same scene repository). */
suspend fun EditScenesActionDispatcher.load(): Result<Unit> = repository.saveCurrentScene()

/** The view model's selection list, which holds the selection UI state. */
val DeviceSelectionViewModel.stateStore: app.devices.selection2.DeviceSelectionViewModel get() = selectionHandler

/** The selection list's UI state. */
val app.devices.selection2.DeviceSelectionViewModel.uiState: MutableStateFlow<DeviceSelectionUiState> get() = state

/** The state with the save's outcome under the name the updater sets it by (saveState). */
fun DeviceSelectionUiState.copy(status: ResourceStatus<Unit>): DeviceSelectionUiState = copy(saveState = status)
