package app.ui.compose5

import app.device.model.BatteryDevice
import com.selravik.system2.domain.model.device.BatteryInfo

/**
 * The dialog a remote's screen shows (NoDialog, LoadingDialog, NoticeDialog, InfoDialog,
 * ChangeTypeWarning); its companion tells what a battery device's level means to the screens.
 */
abstract class BatteryDialogs {
    companion object {
        @JvmStatic
        fun getBatteryInfo(device: BatteryDevice): BatteryInfo = batteryInfo(device)
    }
}

fun getBatteryInfo(device: BatteryDevice): BatteryInfo = batteryInfo(device)

fun batteryInfo(device: BatteryDevice): BatteryInfo {
    return when {
        // A level of -1 means unknown. Levels 0–10 are Critical, 11–68 are Moderate, and 69 and
        // above are High. Any other negative value falls into Critical.
        device.batteryLevel == -1 -> BatteryInfo.Unknown
        device.batteryLevel < 11 -> BatteryInfo.Critical
        device.batteryLevel < 69 -> BatteryInfo.Moderate
        else -> BatteryInfo.High
    }
}
