package app.device.model

import app.rooms.model.Room
import app.links.InnerButton
import com.selravik.system2.domain.model.autogen.ProductIcon
import com.selravik.system2.domain.model.autogen.ProductPicture
import com.selravik.system2.domain.model.device.BatteryInfo

/**
 * assignments is a mutable ArrayList. Changing it after storing this object in a set or map key
 * changes equals and hashCode.
 */
data class SoundController2 (
    override val id: String,
    override val name: String,
    override val room: Room?,
    override val reachable: Boolean,
    override val remoteUpdateNeeded: Boolean,
    override val updating: Boolean,
    override val productIcon: ProductIcon,
    override val productPicture: ProductPicture,
    override val batteryLevel: Int,
    val assignments: ArrayList<InnerButton>
) : ProductDetail, BatteryDevice {
    /**
     * Explicitly selects the BatteryDevice implementation. Being outside the constructor, it never
     * affects equals, hashCode or copy.
     */
    override val batteryInfo: BatteryInfo
        get() = super<BatteryDevice>.batteryInfo
}
