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
{
    companion object {
        /**
         * The lowered copy the light-group mapper (app/talvonex/LightGroupMapper.java) calls: its mask keeps every field
         * but status (bit 11 clear), so the set is copied with [status], the brightness level the mapper worked out; the
         * other values it passes stand for kept fields and are not read. A set bit 11 keeps the set's status.
         */
        @JvmStatic
        @JvmName("copy\$default")
        @Suppress("UNUSED_PARAMETER")
        fun copyWithStatus(
            set: LightDeviceSet, unused1: Boolean, unused2: Boolean, unused3: Any?, unused4: Any?,
            status: DeviceStatus4, unused6: Any?, unused7: Any?, unused8: Any?, mask: Int,
        ): LightDeviceSet = if (mask and (1 shl 11) != 0) set else set.copy(status = status)
    }
}
