/*
 * Models a dual-button controller with several modes as one immutable value that serves at once as
 * a battery item, entry, detail, group and shortcut button. Its properties forward to the
 * constructor fields, and battery info is worked out on each read by handing the controller to
 * BatteryDialogs.getBatteryInfo.
 */
package app.device.model

import app.links.ControllerMode
import app.rooms.model.Room
import app.ui.compose5.BatteryDialogs
import com.selravik.system2.domain.model.autogen.ProductIcon
import com.selravik.system2.domain.model.autogen.ProductPicture
import com.selravik.system2.domain.model.device.BatteryInfo

/**
 * items is typed Map<*, *>, so readers get its keys and values only as Any? and must cast them
 * themselves.
 */
data class MultiModeDualButtonController(
    override val id: String,
    override val name: String,

    override val room: Room?,
    override val reachable: Boolean,
    override val remoteUpdateNeeded: Boolean,
    override val updating: Boolean,

    override val productIcon: ProductIcon,
    override val productPicture: ProductPicture,
    override val batteryLevel: Int,

    override val items: Map<*, *>,
    // A field, as DeviceDetailsLambda.java reads it.
    @JvmField
    val controllerMode: ControllerMode,
) : BatteryProductItem, ProductEntry, ProductDetail, ProductGroup, ShortcutButton {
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
