package app.device.model

import app.links.ControllerMode
import app.links.DualShortcutButton
import app.rooms.model.Room
import app.ui.compose5.BatteryDialogs
import com.selravik.system2.domain.model.autogen.ProductIcon
import com.selravik.system2.domain.model.autogen.ProductPicture
import com.selravik.system2.domain.model.device.BatteryInfo

/**
 * Data class, so equality also compares items and controllerMode. Switching mode gives an unequal
 * instance.
 */
data class MultiModeDualButtonController(
    override val id: String,
    override val name: String,

    val room: Room?,
    val reachable: Boolean,
    val remoteUpdateNeeded: Boolean,
    val updating: Boolean,

    val productIcon: ProductIcon,
    val productPicture: ProductPicture,
    private val batteryLevel: Int,

    private val items: Map<*, *>,
    val controllerMode: ControllerMode,
) : BatteryProductItem, ProductEntry, ProductDetail, ProductGroup, DualShortcutButton {
    override fun getIcon(): ProductIcon = productIcon
    override fun getPicture(): ProductPicture = productPicture
    override fun getBatteryLevel(): Int = batteryLevel
    override fun getAvailability(): Room? = room

    override fun isAvailable(): Boolean = reachable
    override fun isNew(): Boolean = updating

    override fun getBatteryInfo(): BatteryInfo {
        return BatteryDialogs.getBatteryInfo(this)
    }

    override fun isCharging(): Boolean = remoteUpdateNeeded

    /**
     * Hands back the stored map itself, typed Map<*, *>. Callers can read entries, but key and
     * value types are unchecked, so they must cast.
     */
    override fun getItems(): Map<*, *> {
        return items
    }
}
