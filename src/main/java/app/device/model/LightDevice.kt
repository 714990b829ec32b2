package app.device.model

import app.rooms.model.Room
import app.icon.CustomIcon2
import app.scenes.DeviceStatus4
import app.scenes.LastStep
import com.selravik.system2.domain.model.autogen.ProductIcon
import com.selravik.system2.domain.model.autogen.ProductPicture

/**
 * All list and set fields take part in data-class equality and copy.
 */
data class LightDevice(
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
    override val remotes: List<ProductEntry>
) : Light {
    /**
     * Shorthand for lights without linked sensors or remotes. Status becomes
     * DeviceStatus4.LastStep, both lists start empty, and brightness and features fill lightLevel
     * and supportedColorModes.
     */
    constructor(
        id: String,
        name: String,
        room: Room?,
        reachable: Boolean,
        updating: Boolean,
        productIcon: ProductIcon,
        productPicture: ProductPicture,
        isOn: Boolean,
        brightness: LightLevel2,
        color: LightColor,
        features: Set<LightColor>,
        customIcon: CustomIcon2?
    ) : this(id, name, room, reachable, updating, productIcon, productPicture, isOn, brightness, color, features, LastStep.INSTANCE, customIcon, emptyList(), emptyList())

    companion object {
        /**
         * The lowered copy the light-group mapper (app/talvonex/LightGroupMapper.java) calls: its mask keeps every field
         * but status (bit 11 clear), so the light is copied with [status], the brightness level the mapper worked out;
         * the other values it passes stand for kept fields and are not read. A set bit 11 keeps the light's status.
         */
        @JvmStatic
        @JvmName("copy\$default")
        @Suppress("UNUSED_PARAMETER")
        fun copyWithStatus(
            light: LightDevice, unused1: Boolean, unused2: Boolean, unused3: Any?, unused4: Any?,
            status: DeviceStatus4, unused6: Any?, unused7: Any?, mask: Int,
        ): LightDevice = if (mask and (1 shl 11) != 0) light else light.copy(status = status)
    }
}
