package onboarding

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import app.devices.onboarding.ItemPlacementCallbacks
import app.devices.onboarding.SensorPlacementLayout
import app.devices.onboarding.SensorPlacementView
import app.devices.onboarding.SensorPlacementViewModel

/**
 * The placement of an existing sensor ([deviceId]), opened from its edit screen: its current
 * placement is preselected, and [view] leads on once a new one is saved.
 */
@Composable
fun SensorPlacementRoute(deviceId: String, view: SensorPlacementView, viewModel: SensorPlacementViewModel) {
    SideEffect { viewModel.view = view }
    LaunchedEffect(deviceId) {
        viewModel.startEditing(deviceId)
        (view as? ItemPlacementCallbacks)?.onScreenShown?.invoke()
    }
    SensorPlacementLayout(viewModel, view)
}
