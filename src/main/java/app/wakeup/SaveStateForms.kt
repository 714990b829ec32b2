package app.wakeup

import androidx.compose.runtime.State
import androidx.navigation.NavController
import com.selravik.system2.legacy_app.screens.dashboard.devices.config.model.DeviceSelectionUiState
import com.selravik.system2.legacy_core.model.ResourceStatus

/**
 * The wake-up brightness screen's reaction to its save state (app.ui2.showBrightnessScreen, the body
 * SaveStateObserver runs): once the save has succeeded the screen is left; any other state keeps it.
 */
fun handleSaveState(navigator: NavController, uiState: State<DeviceSelectionUiState>) {
    if (uiState.value.saveState is ResourceStatus.Success) navigator.popBackStack()
}
