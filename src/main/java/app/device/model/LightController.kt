package app.device.model

import app.rooms.model.Room
import app.ui.compose5.getBatteryInfo
import com.selravik.system2.domain.model.autogen.ProductIcon
import com.selravik.system2.domain.model.autogen.ProductPicture
import com.selravik.system2.domain.model.device.BatteryInfo

/**
 * name is the display name, as for every device. capability defaults to empty but sits before
 * batteryLevel, so skip it only by naming batteryLevel.
 */
data class LightController(
    override val id: String,
    override val name: String,
    override val room: Room?,
    override val reachable: Boolean,
    override val remoteUpdateNeeded: Boolean,
    override val updating: Boolean,
    override val productIcon: ProductIcon,
    override val productPicture: ProductPicture,
    val capability: List<Any> = emptyList(),
    override val batteryLevel: Int
) : ProductEntry, BatteryDevice {

    /**
     * The one-argument call resolves to the imported top-level function, not this parameterless
     * member, so it does not recurse.
     */
    override val batteryInfo: BatteryInfo get() = getBatteryInfo(this)
}
