package app.device.model

import app.rooms.model.Room
import app.links.InnerButton
import app.scene.trigger.ButtonIndex
import com.selravik.system2.domain.model.autogen.ProductIcon
import com.selravik.system2.domain.model.autogen.ProductPicture
import com.selravik.system2.domain.model.device.BatteryInfo

/**
 * items pair each shortcut button with the audio source stored for it (DeviceMapper builds them,
 * the sound remote's screen reads them); a button whose scene plays nothing pairs with null.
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
    val items: List<Pair<ButtonIndex, AudioSource2?>>
) : ProductDetail, BatteryDevice {
    /**
     * Explicitly selects the BatteryDevice implementation. Being outside the constructor, it never
     * affects equals, hashCode or copy.
     */
    override val batteryInfo: BatteryInfo
        get() = super<BatteryDevice>.batteryInfo
}
