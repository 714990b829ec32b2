/*
 * Draws the motion sensor screen from the view model's state and sends each tap to a
 * RemoteActionView method. The view model answers in two ways: new state, collected with lifecycle
 * awareness, and one-off events, which go to a remembered MotionSensorEventHandler. The screen
 * itself keeps only two pieces of state: a holder that mirrors the latest state for that handler,
 * and whether the duration menu is open. Mode rows, duration chips and the offline or
 * update-failed dialog are all chosen from fields of MotionSensorState.
 */
package app.obmetix.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.FilterChip
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import app.device.model.AlwaysActive
import app.device.model.ControlMode
import app.device.model.MotionSensor
import app.device.model.Scheduled
import app.device.model.SunsetSunrise
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import com.selravik.system2.R
import com.selravik.system2.domain.model.device.RemoteActionDuration

/**
 * The motion sensor screen (MotionSensorConfigDestination): the sensor's top bar and status pill
 * (HubContentLambda), its control mode (always active, scheduled, sunset/sunrise) with the mode's
 * times, how long the lights stay on, and its connected devices. Taps go to the view model as a
 * RemoteActionView; its events go through the motion sensor branch of MotionSensorEventHandler.
 */
@Composable
fun MotionSensorScreen(navController: NavHostController) {
    val viewModel: MotionSensorViewModel = hiltViewModel()
    val state by viewModel.state.collectAsStateWithLifecycle()
    // The event handler reads the current state (the sensor id of the schedule routes) from here.
    val shownState = remember { mutableStateOf<Any>(viewModel.currentState()) }
    // This is written on every recomposition. The handler is remembered once per
    // NavHostController, so without this write it would keep reading the state it was built with.
    shownState.value = state
    val onEvent = remember(navController) { MotionSensorEventHandler(navController, shownState, 0) }
    // Collection restarts when the view model or the handler changes and stops when the screen
    // leaves composition, so events always go to the current handler.
    LaunchedEffect(viewModel, onEvent) { viewModel.events.collect { onEvent(it) } }
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(Dimens.medium),
        verticalArrangement = Arrangement.spacedBy(Dimens.medium),
    ) {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            TextButton(onClick = viewModel::dismiss) { Text(stringResource(R.string.button_word_back)) }
            // Edit calls showProgress and stays disabled until a sensor with the screen's id has
            // loaded.
            TextButton(onClick = viewModel::showProgress, enabled = state.motionSensor != null) {
                Text(stringResource(R.string.motion_sensor_edit))
            }
        }
        // Each call builds a content lambda for this Column and runs it at once with the Column as
        // receiver; variant 0 is drawn above variant 1.
        HubContentLambda(state, viewModel, 0)(this)
        HubContentLambda(state, viewModel, 1)(this)
        // While loading, only the spinner shows below these parts, so modes and durations never
        // show the state's defaults.
        if (state.isLoading) {
            CircularProgressIndicator(modifier = Modifier.align(Alignment.CenterHorizontally))
        } else {
            if (state.isUpdating) {
                Button(onClick = viewModel::onRetry, modifier = Modifier.fillMaxWidth()) {
                    Text(stringResource(R.string.motion_sensor_retry))
                }
            }
            MotionSensorModes(state, viewModel)
            MotionSensorDurations(state, viewModel)
            Text(stringResource(R.string.connected_devices), style = LocalAppTypography.current.heading.regular)
            // A null name or room is dropped before joining: a device named Lamp in room Kitchen
            // reads "Lamp · Kitchen", and one without a room reads just "Lamp".
            state.connectedDevices.forEach { device ->
                Text(
                    listOfNotNull(device.deviceName, device.roomName).joinToString(" · "),
                    style = LocalAppTypography.current.body.regular,
                )
            }
            // This button calls navigateBack and is enabled only while the sensor switches at
            // least one light; the state collector sets this from a non-empty list.
            Button(
                onClick = viewModel::navigateBack,
                modifier = Modifier.fillMaxWidth(),
                enabled = state.areThereValidTargetsForThisRemote,
            ) { Text(stringResource(R.string.motion_sensor_connect_devices)) }
            TextButton(onClick = viewModel::showDeviceList) { Text(stringResource(R.string.motion_sensor_help)) }
            TextButton(onClick = viewModel::showError) { Text(stringResource(R.string.settings)) }
        }
    }
    // The offline and update-failed dialogs (SensorStateReducer 7 and 11-14); OK closes them (9).
    val dialogText = when (state.dialogState) {
        SensorLoadState.Offline -> R.string.motion_sensor_offline_dialog
        SensorLoadState.UpdateFailed -> R.string.motion_sensor_update_failed_dialog
        else -> null
    }
    if (dialogText != null) {
        AlertDialog(
            onDismissRequest = viewModel::refresh,
            confirmButton = { TextButton(onClick = viewModel::refresh) { Text(stringResource(R.string.motion_sensor_dialog_ok)) } },
            text = { Text(stringResource(dialogText)) },
        )
    }
}

/** The three control modes; the chosen one is marked, and a timed mode offers its times' screen. */
@Composable
private fun MotionSensorModes(state: MotionSensorState, handler: RemoteActionView) {
    // The order is fixed: always active, scheduled, then sunset/sunrise, which is added only when
    // the API supports it, so two or three rows appear. Each row pairs a representative mode with
    // its label.
    val modes = buildList<Pair<ControlMode, Int>> {
        add(AlwaysActive(null) to R.string.motion_sensor_mode_always)
        add(MotionSensor.defaultSchedule to R.string.scheduled)
        if (state.isApiSupportSunsetSunrise) add(MotionSensor.defaultSunsetSunrise to R.string.sunset_sunrise)
    }
    modes.forEach { (mode, label) ->
        val selected = state.selectedActivityType::class == mode::class
        val subText = when (mode) {
            is Scheduled -> state.scheduleTimesSubText
            is SunsetSunrise -> state.sunsetSunriseTimesSubText
            else -> null
        }
        // The row and its radio button both call showDevice with the representative mode, and both
        // are disabled while the sensor is offline.
        Row(
            modifier = Modifier.fillMaxWidth().clickable(enabled = !state.isOffline) { handler.showDevice(mode) },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            RadioButton(selected = selected, onClick = { handler.showDevice(mode) }, enabled = !state.isOffline)
            Column(modifier = Modifier.weight(1f)) {
                Text(stringResource(label), style = LocalAppTypography.current.body.regular)
                if (selected && subText != null) Text(subText, style = LocalAppTypography.current.body.regular)
            }
            // Only the selected timed mode gets this settings button, which calls
            // showDeviceDetails; it stays enabled while the sensor is offline.
            if (selected && mode !is AlwaysActive) {
                TextButton(onClick = { handler.showDeviceDetails(mode) }) {
                    Text(stringResource(R.string.motion_sensor_mode_settings))
                }
            }
        }
    }
}

/** The on-time: three quick choices and the longer ones in a menu. */
@Composable
private fun MotionSensorDurations(state: MotionSensorState, handler: RemoteActionView) {
    // This state is local to the composable; the menu closes on dismiss, and also before a picked
    // duration is handed on.
    var menuOpen by remember { mutableStateOf(false) }
    Text(stringResource(R.string.motion_sensor_duration), style = LocalAppTypography.current.heading.regular)
    Row(horizontalArrangement = Arrangement.spacedBy(Dimens.small), verticalAlignment = Alignment.CenterVertically) {
        // These are three fixed quick choices from the state. A chip is selected when its duration
        // equals selectedDurationMinutes, and a tap sends that duration to showDurationPicker.
        listOf(state.firstItem, state.secondItem, state.thirdItem).forEach { duration ->
            FilterChip(
                selected = state.selectedDurationMinutes == duration,
                onClick = { handler.showDurationPicker(duration) },
                label = { Text(durationLabel(duration)) },
            )
        }
        Column {
            // When the current duration is one of the menu's, the fourth chip is marked and shows
            // that duration. Otherwise it is unmarked and shows the more-durations label.
            val inMenu = state.selectedDurationMinutes in state.dropdownItems
            FilterChip(
                selected = inMenu,
                onClick = { menuOpen = true },
                label = {
                    Text(if (inMenu) durationLabel(state.selectedDurationMinutes) else stringResource(R.string.motion_sensor_more_durations))
                },
            )
            DropdownMenu(expanded = menuOpen, onDismissRequest = { menuOpen = false }) {
                state.dropdownItems.forEach { duration ->
                    DropdownMenuItem(
                        text = { Text(durationLabel(duration)) },
                        onClick = { menuOpen = false; handler.showDurationPicker(duration) },
                    )
                }
            }
        }
    }
}

/**
 * Puts duration.value into the duration_format_min string; no unit conversion happens here.
 */
@Composable
private fun durationLabel(duration: RemoteActionDuration): String =
    stringResource(R.string.duration_format_min, duration.value)
