package app.widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.compose5.BatteryStatusContent
import com.selravik.system2.domain.model.device.BatteryInfo

/**
 * The remote's status line above its picture: one item, the first that applies - offline (tapping
 * it calls [onOfflineClick]), update needed ([onRemoteUpdateNeededClick]), updating
 * ([onUpdatingClick]) - else the battery level ([BatteryStatusContent]). An unknown battery level
 * shows as [BatteryInfo.Unknown].
 */
@Composable
fun BatteryStatusHeader(
    isConnected: Boolean,
    isRemoteUpdateNeeded: Boolean,
    isUpdating: Boolean,
    batteryInfo: BatteryInfo?,
    modifier: Modifier = Modifier,
    onOfflineClick: () -> Unit,
    onRemoteUpdateNeededClick: () -> Unit,
    onUpdatingClick: () -> Unit,
) {
    BatteryStatusContent(
        cached = isConnected,
        battery = isRemoteUpdateNeeded,
        showStatus = isUpdating,
        deviceBatteryLevel = batteryInfo ?: BatteryInfo.Unknown,
        modifier = modifier,
        onBtnOne = onOfflineClick,
        onBtnTwo = onRemoteUpdateNeededClick,
        onBtnThree = onUpdatingClick,
    )
}
