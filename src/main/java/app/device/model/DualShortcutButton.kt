/*
 * Models a battery-powered shortcut button as a data class that fulfils the BatteryProductItem and
 * ShortcutButton contracts, with battery details derived on each read instead of stored.
 */
package app.device.model

import app.rooms.model.Room
import app.ui.compose5.BatteryDialogs
import com.selravik.system2.domain.model.autogen.ProductIcon
import com.selravik.system2.domain.model.autogen.ProductPicture
import com.selravik.system2.domain.model.device.BatteryInfo

/**
 * Generated equality and hashing include the mutable items map, so changing its entries changes
 * the button's hash code.
 */
data class DualShortcutButton(
    override val id: String,
    override val name: String,
    override val room: Room?,
    override val reachable: Boolean,
    override val remoteUpdateNeeded: Boolean,
    override val updating: Boolean,
    override val productIcon: ProductIcon,
    override val productPicture: ProductPicture,
    override val batteryLevel: Int,
    override val items: LinkedHashMap<Any, Any>,
    val capability: List<Any> = emptyList()
) : BatteryProductItem, ShortcutButton {
    override val isCharging: Boolean
        get() = remoteUpdateNeeded
    /**
     * Recomputed through BatteryDialogs on every access, so it reflects the current field values.
     */
    override val batteryInfo: BatteryInfo
        get() = BatteryDialogs.getBatteryInfo(this)
}
