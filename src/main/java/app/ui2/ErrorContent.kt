/*
 * Draws the sensor activity log screen for one state: a bottom sheet, the device list and the
 * error dialog. A local flag joins them. A device tag click in the list sets the flag, the sheet
 * shows while it is set, and dismissing the sheet clears it. The sheet content gets the same flag
 * so it can change it as well.
 */
package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import activitylog.ActivityLogUiState2
import activitylog.SensorCallbacks
import activitylog.SensorScreenContent
import app.activitylog.SensorSheetContent
import app.activitylog.SensorSheetHeader
import app.ui.compose5.ErrorDialog

/**
 * Both description ids go straight to DeviceList. The second may be null.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun showErrorContent(
    state: ActivityLogUiState2,
    actions: SensorCallbacks,
    firstActivityActionsDescription: Int,
    secondActivityActionsDescription: Int?,
) {
    // Without a sensor nothing is drawn, not even the error dialog.
    val sensor = state.sensor ?: return
    // Controls the bottom sheet: clicking a device tag opens it and dismissing closes it.
    val showDialog = remember { mutableStateOf(value = false) }
    // With partial expansion skipped, the sheet opens fully expanded and has no half-open stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val isSheetVisible = showDialog.value
    // Zero padding lets the sheet content run from edge to edge.
    val contentPadding = PaddingValues(horizontal = 0.dp, vertical = 0.dp)
    val containerColor = AppTheme.colors.surface
    // The sheet is drawn only while the flag is set, so it closes when onDismissRequest clears the
    // flag.
    SensorScreenContent(
        visible = isSheetVisible,
        onDismissRequest = { showDialog.value = false },
        header = SensorSheetHeader,
        sheetState = sheetState,
        contentPadding = contentPadding,
        containerColor = containerColor,
        content = { SensorSheetContent(state = state, showDialog = showDialog) },
    )
    // The tag click only sets the flag; the sheet then opens on the next recomposition.
    DeviceList(
        sensor = sensor,
        hubTimeZone = state.hubTimeZone,
        firstActivityActionsDescription = firstActivityActionsDescription,
        activities = state.activities,
        secondActivityActionsDescription = secondActivityActionsDescription,
        pagingState = state.pagingState,
        filter = state.filter,
        actions = actions,
        deviceTagClicked = { showDialog.value = true },
    )
    // The dialog is given state.showError, and closing it goes to the actions' onCloseErrorDialog.
    ErrorDialog(
        onDismiss = actions::onCloseErrorDialog,
        error = state.showError,
    )
}
