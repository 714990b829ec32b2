package app.device.model

import app.rooms.model.Room
import app.ui.compose5.BatteryDialogs
import com.selravik.system2.domain.model.autogen.ProductIcon
import com.selravik.system2.domain.model.autogen.ProductPicture
import com.selravik.system2.domain.model.device.BatteryInfo

/**
 * Data class, so equality covers all ten fields. Two controllers with the same id but a different
 * battery level or reachability compare unequal.
 */
data class BlindController (
    override val id: String,
    override val name: String,

    val room: Room?,
    val reachable: Boolean,
    val remoteUpdateNeeded: Boolean,
    val updating: Boolean,

    val productIcon: ProductIcon,
    val productPicture: ProductPicture,
    private val batteryLevel: Int,
): ProductGroup, BatteryDevice {
    override fun getIcon(): ProductIcon = productIcon
    override fun getPicture(): ProductPicture = productPicture
    /**
     * The private batteryLevel can be read from outside only through this getter.
     */
    override fun getBatteryLevel(): Int = batteryLevel
    override fun getAvailability(): Room? = room

    override fun isAvailable(): Boolean = reachable
    override fun isNew(): Boolean = updating

    override fun getBatteryInfo(): BatteryInfo {
        return BatteryDialogs.getBatteryInfo(this)
    }

    override fun isCharging(): Boolean = remoteUpdateNeeded
}
