package app.ui.compose5

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui2.AppTheme
import com.selravik.system2.R
import com.selravik.system2.domain.model.device.BatteryInfo

/** A small rounded label in [background] with [text] in [content] (a device's status above its controls). */
@Composable
private fun StatusPill(text: String, background: Color, content: Color, modifier: Modifier) =
    Box(modifier.background(background, RoundedCornerShape(50)).padding(horizontal = 12.dp, vertical = 4.dp)) {
        Text(text, color = content)
    }

/** The device is not reachable. */
@Composable
fun OfflinePill(modifier: Modifier = Modifier) =
    StatusPill(stringResource(R.string.offline), AppTheme.colors.negative, AppTheme.colors.onAccent, modifier)

/** The device is being updated. */
@Composable
fun UpdatingPill(modifier: Modifier = Modifier) =
    StatusPill(stringResource(R.string.status_pill_updating), AppTheme.colors.accent, AppTheme.colors.onAccent, modifier)

/** The device's battery level ([batteryInfo]): critical in the alert colour, else on the raised surface. */
@Composable
fun BatteryPill(modifier: Modifier = Modifier, batteryInfo: BatteryInfo) {
    val text = stringResource(
        when (batteryInfo) {
            BatteryInfo.High -> R.string.battery_utils_high
            BatteryInfo.Moderate -> R.string.battery_utils_moderate
            BatteryInfo.Critical -> R.string.battery_utils_critical
            BatteryInfo.Unknown -> R.string.battery_utils_unknown
        }
    )
    if (batteryInfo == BatteryInfo.Critical) {
        StatusPill(text, AppTheme.colors.negative, AppTheme.colors.onAccent, modifier)
    } else {
        StatusPill(text, AppTheme.colors.surfaceVariant, AppTheme.colors.textPrimary, modifier)
    }
}
