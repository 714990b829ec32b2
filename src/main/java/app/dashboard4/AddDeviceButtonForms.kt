package app.dashboard4

import androidx.compose.runtime.Composable

/** The add-device button above the dashboard's device list (app.dashboard.ScreenLambda kind 1's header item). */
@Composable
internal fun AddDeviceButtonContent(controller: SpeakerGroupController) = AddDeviceButtonContent(controller, 0).invoke(Unit)
