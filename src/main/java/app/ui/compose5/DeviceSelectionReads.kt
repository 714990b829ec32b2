package app.ui.compose5

import app.devices.selection2.DeviceSelectionViewModel
import com.selravik.system2.legacy_app.screens.dashboard.devices.config.model.DeviceSelectionUiState
import kotlinx.coroutines.flow.StateFlow

/**
 * The selection's state ([DeviceSelectionViewModel.state]) under the name the device selection
 * route reads it by ([DeviceSelectionRoute]), read-only.
 */
val DeviceSelectionViewModel.uiState: StateFlow<DeviceSelectionUiState> get() = state
