package app.ui.compose5

import androidx.compose.runtime.Composable
import app.dashboard.sensor.SelectableDeviceGroup

// The forms the shortcut button trigger screen's dialog host and the group list's expanded ids read
// (AuthScreenContent.ReassignmentContent, extractActiveNames).

/** The reassign confirmation ([ReassignDialog]) under the names its host gives the two actions: close and confirm. */
@Composable
fun ReassignDialog(onDismiss: () -> Unit, onConfirm: () -> Unit) =
    ReassignDialog(onCloseClick = onDismiss, onConfirmReassignClick = onConfirm)

/** Whether the group is shown open (its expanded flag). */
val SelectableDeviceGroup.groupExpanded: Boolean get() = expanded
