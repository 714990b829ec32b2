package app.ui.compose5

import activitylog.ActivityLogUiState2
import activitylog.SensorCallbacks
import androidx.compose.runtime.Composable
import app.ui2.UiUtils
import app.ui2.showErrorContent

/**
 * A sensor's service status: its activity log ([state]) with the sensor's actions ([viewModel]), the
 * first activity description [firstDescription] and the optional second one (app.ui2's showErrorContent).
 */
@Composable
fun UiUtils.showServiceStatus(
    viewModel: SensorCallbacks,
    state: ActivityLogUiState2,
    firstDescription: Int,
    secondDescription: Int?
) = showErrorContent(state, viewModel, firstDescription, secondDescription)
