package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ListItem
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.dashboard.ui.DeviceSelectionScreens
import app.dashboard4.DashboardCallback
import app.devices.selection.WakeUpDetailViewModel
import app.devices.selection2.DeviceSelectionActions
import app.session.StoreHolder
import app.ui.components.CloseButton
import com.selravik.system2.R
import ikea.wakeup.state.WakeUpDetailUiState
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Locale

// The parts of the wake-up scene's detail page (WakeUpDetailContent in WakeUpComposables.kt).

/**
 * The detail page's top bar: the wake-up scene's name, and the close cross that leaves the flow ([closeFlow]). The page
 * itself (its actions are WakeUpDetailViewModel) has the bar with its Edit, DeviceSelectionScreens kind 3: back leaves
 * the flow, Edit opens the scene's edit screen (gotToEditWakeUpScene).
 */
@Composable
fun WakeUpDetailTopBar(closeFlow: () -> Unit, actions: DeviceSelectionActions?, uiState: WakeUpDetailUiState) =
    if (actions is WakeUpDetailViewModel) DeviceSelectionScreens(closeFlow, actions, uiState, 3).invoke(currentComposer, 0)
    else AppTopBar(title = { Text(uiState.name) }, rightContent = { CloseButton(closeFlow) })

/**
 * The detail page's rows: the wake-up time and the time the lights start, the days, the fade-in
 * time among the [transitions] (seconds; the scene's own one marked), the brightness and colour the
 * lights go from and to, and how many lights take part. On the page's own actions (WakeUpDetailViewModel) the time and
 * the days open the time step (DashboardCallback kind 20), the start and the end brightness the brightness step
 * (kinds 21, 22).
 */
fun LazyListScope.wakeUpDetailItems(
    uiState: WakeUpDetailUiState,
    actions: DeviceSelectionActions?,
    transitions: List<Long>,
    storeHolder: StoreHolder?,
) {
    val timeFormat = DateTimeFormatter.ofPattern("HH:mm")
    val editTime = pageAction(actions, "onWakeUpTimeClick", 20)
    item { DetailRow(stringResource(R.string.wake_up_detail_time), uiState.wakeUpTimeWakeUp.format(timeFormat), editTime) }
    item { DetailRow(stringResource(R.string.wake_up_detail_start), uiState.startTimeWakeUp.format(timeFormat)) }
    item {
        val days = uiState.weekdaysWakeUp.sorted().joinToString(", ") { it.getDisplayName(TextStyle.SHORT, Locale.getDefault()) }
        DetailRow(stringResource(R.string.wake_up_detail_days), days, editTime)
    }
    item { ListItem(headlineContent = { Text(stringResource(R.string.wake_up_detail_fade)) }) }
    items(transitions) { seconds ->
        ListItem(
            headlineContent = { Text(stringResource(R.string.wake_up_detail_fade_minutes, (seconds / 60).toInt())) },
            trailingContent = { RadioButton(selected = seconds == uiState.fadeUiState, onClick = null) },
        )
    }
    item {
        val editStart = pageAction(actions, "onStartBrightnessClick", 21)
        val editEnd = pageAction(actions, "onEndBrightnessClick", 22)
        ListItem(
            headlineContent = { Text(stringResource(R.string.wake_up_detail_brightness)) },
            supportingContent = {
                Row {
                    Text("${uiState.startBrightState} %", Modifier.clickable(enabled = editStart != null) { editStart?.invoke() })
                    Text(" \u2192 ")
                    Text("${uiState.endBrightState} %", Modifier.clickable(enabled = editEnd != null) { editEnd?.invoke() })
                }
            },
        )
    }
    item {
        DetailRow(
            stringResource(R.string.wake_up_detail_colour),
            stringResource(uiState.startColorState.key) + " \u2192 " + stringResource(uiState.endColorState.key),
        )
    }
    item { DetailRow(stringResource(R.string.wake_up_detail_lights), uiState.lights.size.toString()) }
}

/** One row of the detail page: [title] with its [value] below; a tap calls [onClick], when given. */
@Composable
private fun DetailRow(title: String, value: String, onClick: (() -> Unit)? = null) =
    ListItem(
        headlineContent = { Text(title) },
        supportingContent = { Text(value) },
        modifier = if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier,
    )

/** The page's action [kind] (DashboardCallback, by the page's [name] for it) on the page's own actions; none elsewhere. */
private fun pageAction(actions: DeviceSelectionActions?, name: String, kind: Int): (() -> Unit)? =
    if (actions is WakeUpDetailViewModel) {
        { DashboardCallback(0, actions, DeviceSelectionActions::class.java, name, "$name()V", 0, kind).invoke() }
    } else null
