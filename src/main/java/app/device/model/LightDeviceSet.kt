package app.device.model

import app.rooms.model.Room
import app.icon.CustomIcon2
import app.scenes.DeviceStatus4
import com.selravik.system2.domain.model.autogen.ProductIcon
import com.selravik.system2.domain.model.autogen.ProductPicture

/**
 * Same fields as LightDevice plus a representative id and members, all required. Equality depends
 * on members order.
 */
data class LightDeviceSet(
    override val id: String,
    override val name: String,
    override val room: Room?,
    override val reachable: Boolean,
    override val updating: Boolean,
    override val productIcon: ProductIcon,
    override val productPicture: ProductPicture,
    override val isOn: Boolean,
    override val lightLevel: LightLevel2,
    override val color: LightColor,
    override val supportedColorModes: Set<LightColor>,
    override val status: DeviceStatus4,
    override val customIcon: CustomIcon2?,
    override val motionSensors: List<ProductEntry>,
    override val remotes: List<ProductEntry>,
    val deviceSetRepresentativeId: String,
    val members: List<LightDevice>
) : Light
