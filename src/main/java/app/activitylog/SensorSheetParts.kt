package app.activitylog

import activitylog.ActivityLogUiState2
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.BottomSheetDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.compose5.BatteryPill
import app.ui2.TextVariant
import com.selravik.system2.R

/** The sensor sheet's handle ([BottomSheetDefaults.DragHandle]). */
@OptIn(ExperimentalMaterial3Api::class)
val SensorSheetHeader: @Composable () -> Unit = { BottomSheetDefaults.DragHandle() }

/**
 * The sensor sheet's content (opened by a tap on the sensor's tag): the sensor's name and battery level, and Close,
 * which closes the sheet ([showDialog]).
 */
@Composable
fun SensorSheetContent(state: ActivityLogUiState2, showDialog: MutableState<Boolean>) {
    val sensor = state.sensor ?: return
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        TextVariant.Primary.Title(sensor.name)
        BatteryPill(Modifier.padding(vertical = 8.dp), sensor.batteryInfo)
        TextButton(onClick = { showDialog.value = false }, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.core_close))
        }
    }
}
