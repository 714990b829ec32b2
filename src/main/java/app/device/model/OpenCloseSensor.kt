/*
 * Holds an open/close sensor's state as an immutable value: identity, room, reachability, icons,
 * where it is placed, its battery level and whether it is open. It serves as a ProductItem and a
 * BatteryDevice, forwarding icon, picture, availability and isAvailable to its fields and building
 * battery info on each read from itself.
 */
package app.device.model

import app.rooms.model.Room
import app.ui.compose5.BatteryDialogs
import com.selravik.system2.domain.model.autogen.PlacementIcon
import com.selravik.system2.domain.model.autogen.ProductIcon
import com.selravik.system2.domain.model.autogen.ProductPicture
import com.selravik.system2.domain.model.device.BatteryInfo

/**
 * isOpen is fixed for each instance, so a new reading needs a copy.
 */
data class OpenCloseSensor (
    override val id: String,
    override val name: String,

    override val room: Room?,
    override val reachable: Boolean,
    override val remoteUpdateNeeded: Boolean,
    override val updating: Boolean,

    override val productIcon: ProductIcon,
    override val productPicture: ProductPicture,

    val placementIcon: PlacementIcon,
    override val batteryLevel: Int,
    val isOpen: Boolean,
): ProductItem, BatteryDevice {
    override val icon: ProductIcon get() = productIcon
    override val picture: ProductPicture get() = productPicture
    override val availability: Room? get() = room

    override val isAvailable: Boolean get() = reachable
    override val isNew: Boolean get() = updating

    override val batteryInfo: BatteryInfo get() {
        return BatteryDialogs.getBatteryInfo(this)
    }

    override val isCharging: Boolean get() = remoteUpdateNeeded
}
