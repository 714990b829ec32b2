package picker

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.devices.DeviceScreenComposables
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.LocationViewModelUiState

/**
 * The hub location screen (LocationSettingFragment): [DeviceScreenComposables.renderLocationPicker]
 * with the hub's place, "use current location" ([onSubmit]), "disable location" ([onSkip], shown
 * while the hub holds a location it shares) and the back row ([onCancel]).
 */
@Composable
fun renderLocationPicker(
    viewState: LocationViewModelUiState,
    onSkip: () -> Unit,
    onSubmit: () -> Unit,
    onCancel: () -> Unit,
) = DeviceScreenComposables.renderLocationPicker(viewState, onCancel, onSkip, onSubmit, currentComposer, 0)
