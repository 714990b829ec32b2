package app.device.model

import app.ui.compose5.BatteryDialogs
import com.selravik.system2.domain.model.device.BatteryInfo

/**
 * A battery-powered device. batteryInfo is what its batteryLevel means to the screens
 * (BatteryDialogs.getBatteryInfo); isCharging reports remoteUpdateNeeded, the flag the screens
 * show as its charging state.
 */
interface BatteryDevice : ProductItem {
   val batteryInfo: BatteryInfo get() = BatteryDialogs.getBatteryInfo(this)

   val batteryLevel: Int

   val remoteUpdateNeeded: Boolean

   val isCharging: Boolean get() = remoteUpdateNeeded
}
