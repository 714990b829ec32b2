package components

import activitylog.SensorCallbacks
import activitylog.SettingsPayload
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.device.model.BatteryDevice
import app.device.model.OpenCloseSensor
import app.ui.compose5.BatteryLevelCard
import app.ui2.AppTopBar
import app.ui2.BackButton
import com.selravik.system2.R
import sensorstate.StateContent

/**
 * The sensor push settings screen (the open/close and water leak sensors' routes): a back arrow and the sensor's
 * name, whether it is open (an open/close sensor) and its battery, a spinner
 * while the settings load, then the number of the sensor's recent events and a button for each of the
 * screen's events (SensorCallbacks: the first and second event's actions, edit, troubleshooting), usable
 * once the presenter enables the screen.
 */
object ServiceStatusHolder {

    @JvmStatic
    @Composable
    fun content(state: StateContent, presenter: SensorCallbacks) {
        Column(modifier = Modifier.fillMaxSize()) {
            // The sensor as last read (SettingsPayload's device): its name, whether it is open and its battery.
            val sensor = (state as? SettingsPayload)?.notificationPermissionStatus as? BatteryDevice
            AppTopBar(title = { sensor?.let { Text(it.name) } }, leftContent = { BackButton(presenter::onCancel) })
            if (sensor is OpenCloseSensor) {
                Text(
                    stringResource(if (sensor.isOpen) R.string.sensor_push_settings_open else R.string.sensor_push_settings_closed),
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                )
            }
            sensor?.let { BatteryLevelCard(Modifier.align(Alignment.CenterHorizontally), it.batteryInfo) }
            if (state.isLoading) {
                CircularProgressIndicator(modifier = Modifier.align(Alignment.CenterHorizontally).padding(24.dp))
            } else {
                Column(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                ) {
                    (state.sensorSettings as? List<*>)?.let { events ->
                        Text(pluralStringResource(R.plurals.sensor_push_settings_recent_events, events.size, events.size))
                    }
                    Button(onClick = presenter::onResume, enabled = state.isEnabled, modifier = Modifier.fillMaxWidth()) {
                        Text(stringResource(R.string.sensor_push_settings_first_action))
                    }
                    Button(onClick = presenter::onPause, enabled = state.isEnabled, modifier = Modifier.fillMaxWidth()) {
                        Text(stringResource(R.string.sensor_push_settings_second_action))
                    }
                    OutlinedButton(onClick = presenter::onRefresh, modifier = Modifier.fillMaxWidth()) {
                        Text(stringResource(R.string.sensor_push_settings_edit))
                    }
                    OutlinedButton(onClick = presenter::onClose, modifier = Modifier.fillMaxWidth()) {
                        Text(stringResource(R.string.sensor_push_settings_help))
                    }
                }
            }
        }
    }
}
