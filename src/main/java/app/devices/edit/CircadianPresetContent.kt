package app.devices.edit

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.compose5.drawCircadianGraph
import com.selravik.system2.R
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model.CircadianPreset

/**
 * A circadian preset card's content (PresetItem): the preset's name and its curve over the day. A
 * tap hands the device, the preset's id and the preset to [updateCircadianSetup].
 */
@Composable
fun CircadianPresetContent(
    preset: CircadianPreset,
    updateCircadianSetup: (String, String, Any) -> Unit,
    deviceId: String,
) {
    Column(Modifier.fillMaxWidth().clickable { updateCircadianSetup(deviceId, preset.id.toString(), preset) }) {
        Text(stringResource(R.string.device_edit_circadian_preset_name), Modifier.padding(bottom = 8.dp))
        drawCircadianGraph(preset.circadianSetUp, Modifier.fillMaxWidth().height(140.dp), 140f, 4f)
    }
}
