/*
 * Holds one shortcut button device as a data class: the shared product fields required by
 * BatteryProductItem, plus the InnerButton it stands for.
 */
package app.device.model

import app.rooms.model.Room
import app.links.InnerButton
import com.selravik.system2.domain.model.autogen.ProductIcon
import com.selravik.system2.domain.model.autogen.ProductPicture
import com.selravik.system2.domain.model.device.BatteryInfo

data class SingleShortcutButton(
    override val id: String,
    override val name: String,
    override val room: Room?,
    override val reachable: Boolean,
    override val remoteUpdateNeeded: Boolean,
    override val updating: Boolean,
    override val productIcon: ProductIcon,
    override val productPicture: ProductPicture,
    override val batteryLevel: Int,
    val item: InnerButton
) : BatteryProductItem {
    /**
     * Reads through to BatteryProductItem's getter each time, so batteryInfo has no backing field
     * and stays out of equals, hashCode, copy and toString.
     */
    override val batteryInfo: BatteryInfo
        get() = super<BatteryProductItem>.batteryInfo
}
