package app.obmetix.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.AssistChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.device.model.MotionSensor
import app.tokens.LocalAppTypography
import com.selravik.system2.R
import com.selravik.system2.domain.model.device.BatteryInfo
import app.ui.compose5.BatteryLevelCard as BatteryLevelCardOf

/*
 * The motion sensor screen's top bar and status pills (HubContentLambda): the sensor's name, a
 * refresh and a settings button, and the pill for an offline or updating sensor or its battery.
 */

/** The sensor's name, empty until it has loaded. */
@Composable
internal fun HubTitle(state: MotionSensorState) =
    Text(state.motionSensor?.name.orEmpty(), style = LocalAppTypography.current.heading.regular)

/** Reloads the sensor's state (RemoteActionView.refresh). */
@Composable
internal fun HubStatusAction(handler: RemoteActionView) =
    IconButton(onClick = handler::refresh) {
        Icon(Icons.Filled.Refresh, contentDescription = stringResource(R.string.motion_sensor_retry))
    }

/** Opens the sensor's settings (RemoteActionView.navigateToSettings). */
@Composable
internal fun HubMenuAction(handler: RemoteActionView) =
    IconButton(onClick = handler::navigateToSettings) {
        Icon(painterResource(R.drawable.icon_settings), contentDescription = stringResource(R.string.settings))
    }

/** The offline pill: retries the pending update, which tells whether the sensor is still unreachable. */
internal fun RemoteActionView.onOfflinePillClicked() = onRetry()

/** The updating pill: opens the explanation of the update in progress (RemoteActionView.showError). */
internal fun RemoteActionView.onUpdatingPillClicked() = showError()

/** The "updating" pill of the status row; a tap calls [onClick]. */
@Composable
internal fun showConfirmDialog(onClick: () -> Unit) =
    AssistChip(onClick = onClick, label = { Text(stringResource(R.string.motion_sensor_updating)) })

/** The sensor's battery level, none before the sensor has loaded. */
internal val MotionSensor?.batteryInfo: BatteryInfo? get() = this?.batteryInfo

/** The battery card of a loaded sensor; nothing before it has loaded. */
@Composable
internal fun BatteryLevelCard(batteryInfo: BatteryInfo?) {
    if (batteryInfo != null) BatteryLevelCardOf(batteryLevel = batteryInfo)
}
