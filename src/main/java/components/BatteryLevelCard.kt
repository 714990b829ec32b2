package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.selravik.system2.R
import com.selravik.system2.domain.model.device.BatteryInfo
import app.tokens.Dimens

/**
 * A remote's battery card (the connected products screen): while [isOnline], its battery level ([batteryInfo], as
 * compose5's battery card shows it) and "Charging" while [isCharging]; while offline, the unavailable label, and a
 * tap goes to [onClick] (the offline help). [online] is the remote's running update (isNew), which the level row
 * doesn't change. The info button beside it calls [onInfoClick].
 */
@Composable
fun BatteryLevelCard(
    isOnline: Boolean,
    @Suppress("UNUSED_PARAMETER") online: Boolean,
    isCharging: Boolean,
    batteryInfo: BatteryInfo,
    onClick: () -> Unit,
    onInfoClick: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth().clickable(enabled = !isOnline, onClick = onClick),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (isOnline) {
            app.ui.compose5.BatteryLevelCard(modifier = Modifier.weight(1f), batteryLevel = batteryInfo)
            if (isCharging) {
                Text(text = stringResource(R.string.sensor_action_charging), modifier = Modifier.padding(end = Dimens.rowSpacing))
            }
        } else {
            Text(text = stringResource(R.string.unavailable), modifier = Modifier.weight(1f).padding(Dimens.rowSpacing))
        }
        IconButton(onClick = onInfoClick) {
            Icon(imageVector = Icons.Outlined.Info, contentDescription = null)
        }
    }
}
