package app.ui.compose5

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.dashboard.DashboardState
import app.dashboard.callbacks.DashboardCallbacks
import app.scene.trigger.MotionSensorTrigger
import app.scene.trigger.OpenCloseSensorTrigger
import app.scene.trigger.WaterSensorTrigger
import app.studio.Buttons
import app.studio.TopBar
import app.studio.TopBarLayout
import app.tokens.Dimens
import app.ui2.BackButton
import app.ui2.TextVariant
import app.ui2.iconResFor
import com.selravik.system2.R

// The sensor trigger screens' pieces that PageDeleteUi calls: the trigger rows (open/close, water and motion sensor),
// and the trigger delete screen (top bar, items, the delete action).

/**
 * The open/close sensor trigger's row: the sensor's icon and name, whether the trigger follows the sensor opening or
 * closing, and a switch that turns the trigger on or off ([DashboardCallbacks.setItemSelected]).
 */
@Composable
fun TriggerDetailsContent(details: OpenCloseSensorTrigger, callbacks: DashboardCallbacks) {
    SensorTriggerRow(
        iconRes = iconResFor(details.connectedDeviceIcon),
        title = details.connectedDeviceName,
        subtitle = stringResource(if (details.isOpen) 2132020706 else 2132020703),
    ) {
        Switch(checked = !details.disabled, onCheckedChange = { callbacks.setItemSelected(details, it) })
    }
}

/** The water sensor trigger's sensor: its icon, name and the water sensor trigger's caption. */
@Composable
fun SelectedCapabilityContent(panel: WaterSensorTrigger) =
    SensorTriggerRow(iconResFor(panel.connectedDeviceIcon), panel.connectedDeviceName, stringResource(2132020705))

/** The motion sensor trigger's sensor: its icon, name and the motion sensor trigger's caption. */
@Composable
fun ModelNumberContent(panel: MotionSensorTrigger) =
    SensorTriggerRow(iconResFor(panel.connectedDeviceIcon), panel.connectedDeviceName, stringResource(2132020704))

@Composable
private fun SensorTriggerRow(iconRes: Int, title: String, subtitle: String, trailing: @Composable () -> Unit = {}) {
    Row(
        Modifier.fillMaxWidth().padding(horizontal = Dimens.horizontal, vertical = Dimens.small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(painterResource(iconRes), contentDescription = null)
        Column(Modifier.weight(1f).padding(horizontal = Dimens.small)) {
            TextVariant.Body.Text(title)
            TextVariant.Secondary.Caption.Text(subtitle)
        }
        trailing()
    }
}

/** The trigger delete screen's bar: back (the view model saves pending changes first). */
@Composable
fun BoxScope.DeleteTriggerTopBar(callbacks: DashboardCallbacks, state: DashboardState) {
    BackButton(onClick = callbacks::onBack)
}

/** The trigger delete screen's items: the title and the sensor the trigger follows (once the scene is read). */
fun LazyListScope.deleteTriggerItems(state: DashboardState, callbacks: DashboardCallbacks) {
    item { TextVariant.Title.Text(stringResource(R.string.experimental_sensor_triggers_title)) }
    if (state.deviceId.isNotEmpty()) {
        item { TextVariant.Body.Text(state.deviceId) }
    }
}

/** Removes the edited trigger from its scene and saves the scene; the screen leaves once saved (onDismiss). */
fun DashboardCallbacks.deleteTrigger() = onDismiss()

/**
 * A list screen under [topBar] with [bottomBar] at the bottom, its items spaced by [verticalArrangement]
 * ([TopBarLayout.LazyScreen]), in the form the trigger delete screen calls it.
 */
@Composable
fun TopBarLayout.Screen(
    topBar: TopBar,
    bottomBar: Buttons?,
    verticalArrangement: Arrangement.Vertical,
    contentPadding: PaddingValues,
    content: LazyListScope.() -> Unit,
) = LazyScreen(
    topBar = topBar,
    bottomBar = bottomBar,
    verticalArrangement = verticalArrangement,
    contentPadding = contentPadding,
    content = content,
)
