package app.ui2

import activitylog.ActivityLogUiState2
import activitylog.DeviceTag
import activitylog.SensorCallbacks
import androidx.compose.runtime.Composable
import app.device.model.BatteryDevice
import kotlinx.datetime.TimeZone
import ui.text.GroupTitle

/*
 * The sensor activity screen (showErrorContent) in the names its body reads: its panel under the
 * name DeviceList, the state's parts under the names it hands them to the panel by.
 */

/**
 * The sensor's activity panel ([ActivityLogPanel], as SensorScreenLambda draws it): the sensor,
 * the hub's time zone, the first event's title and description ([activities]), the optional
 * second event's title and description ([pagingState]), the log's load state ([filter]), the
 * screen's callbacks, and [deviceTagClicked] for the full log.
 */
@Composable
fun DeviceList(
    sensor: BatteryDevice,
    hubTimeZone: TimeZone,
    firstActivityActionsDescription: Int,
    activities: GroupTitle,
    secondActivityActionsDescription: Int?,
    pagingState: GroupTitle,
    filter: DeviceTag,
    actions: SensorCallbacks,
    deviceTagClicked: () -> Unit,
) = ActivityLogPanel(
    sensor, hubTimeZone, firstActivityActionsDescription, activities, secondActivityActionsDescription, pagingState,
    filter, actions, deviceTagClicked,
)

/** The first event's description, which showErrorContent hands the panel as `activities`. */
val ActivityLogUiState2.activities: GroupTitle get() = firstActivityActionsDescription

/** The second event's description, which showErrorContent hands the panel as `pagingState`. */
val ActivityLogUiState2.pagingState: GroupTitle get() = secondActivityActionsDescription

/** The log's load state (loading, loaded, sync failure), which showErrorContent hands the panel as `filter`. */
val ActivityLogUiState2.filter: DeviceTag get() = activityLogState

/** The error dialog shown while [error] (a load failed), in the argument order showErrorContent gives. */
@Composable
fun ErrorDialog(onDismiss: () -> Unit, error: Boolean) = app.ui.compose5.ErrorDialog(error, onDismiss)

/**
 * Closes the screen's error dialog: of the screen's six callbacks the one that changes the
 * screen's own state instead of navigating (the other five each send the presenter a navigation
 * event), [SensorCallbacks.onDeviceAdded].
 */
fun SensorCallbacks.onCloseErrorDialog() = onDeviceAdded()
