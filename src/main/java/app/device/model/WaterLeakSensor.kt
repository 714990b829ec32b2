/*
 * Models a water leak sensor with the shared product fields, a battery level and a leak flag, and
 * gives battery details through BatteryDevice.
 */
package app.device.model

import app.rooms.model.Room
import app.ui.compose5.BatteryDialogs
import com.selravik.system2.domain.model.autogen.ProductIcon
import com.selravik.system2.domain.model.autogen.ProductPicture
import com.selravik.system2.domain.model.device.BatteryInfo

data class WaterLeakSensor(override val id: String, override val name: String, override val room: Room?, override val reachable: Boolean, override val remoteUpdateNeeded: Boolean, override val updating: Boolean, override val productIcon: ProductIcon, override val productPicture: ProductPicture, override val batteryLevel: Int, val waterLeak: Boolean) : ProductItem, BatteryDevice {

    override val isCharging: Boolean
        get() = remoteUpdateNeeded

    /**
     * This is a getter, so each read calls BatteryDialogs again and builds the info anew from this
     * sensor instance.
     */
    override val batteryInfo: BatteryInfo
        get() = BatteryDialogs.getBatteryInfo(this)
}
