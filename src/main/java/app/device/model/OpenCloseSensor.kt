package app.device.model

import app.rooms.model.Room
import app.ui.compose5.BatteryDialogs
import com.selravik.system2.domain.model.autogen.PlacementIcon
import com.selravik.system2.domain.model.autogen.ProductIcon
import com.selravik.system2.domain.model.autogen.ProductPicture
import com.selravik.system2.domain.model.device.BatteryInfo

/**
 * Data class, so isOpen and placementIcon take part in equality. Each open or close change gives
 * an unequal instance.
 */
data class OpenCloseSensor (
    override val id: String,
    override val name: String,

    val room: Room?,
    val reachable: Boolean,
    val remoteUpdateNeeded: Boolean,
    val updating: Boolean,

    val productIcon: ProductIcon,
    val productPicture: ProductPicture,

    val placementIcon: PlacementIcon,
    private val batteryLevel: Int,
    val isOpen: Boolean,
): ProductItem, BatteryDevice {
    override fun getIcon(): ProductIcon = productIcon
    override fun getPicture(): ProductPicture = productPicture
    override fun getBatteryLevel(): Int = batteryLevel
    override fun getAvailability(): Room? = room

    override fun isAvailable(): Boolean = reachable
    override fun isNew(): Boolean = updating

    /**
     * Built by BatteryDialogs from this whole sensor, not from batteryLevel alone.
     */
    override fun getBatteryInfo(): BatteryInfo {
        return BatteryDialogs.getBatteryInfo(this)
    }

    override fun isCharging(): Boolean = remoteUpdateNeeded
}
