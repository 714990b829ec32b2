package app.ui2

import androidx.compose.runtime.Composable
import app.dashboard.sensor.GroupSelectionState
import app.dashboard.sensor.GroupSelectionViewModel
import app.ui.compose5.DeviceGroupSelectionSubscreen

/**
 * The device group selection screen with its own texts (the compiled callers name it
 * DeviceGroupSelectionComposables.ConfirmActionDialog): [title] over [message], and the confirm
 * button labelled [confirmText], drawn by [DeviceGroupSelectionSubscreen].
 */
@Composable
fun ConfirmActionDialog(
    state: GroupSelectionState,
    viewModel: GroupSelectionViewModel,
    title: String,
    message: String,
    confirmText: String,
) = DeviceGroupSelectionSubscreen(state, viewModel, title = title, subTitle = message, buttonText = confirmText)
