/*
 * Models a sound controller device that implements both ProductDetail and BatteryDevice. Outside
 * code can build one only through the public secondary constructor, which passes emptyList() as
 * the capability.
 */
package app.device.model

import app.rooms.model.Room
import com.selravik.system2.domain.model.autogen.ProductIcon
import com.selravik.system2.domain.model.autogen.ProductPicture
import com.selravik.system2.domain.model.device.BatteryInfo

/**
 * The primary constructor is private, so only code inside this class can supply a non-empty
 * capability list.
 */
data class SoundController private constructor(
    override val id: String,
    override val name: String,
    override val room: Room?,
    override val reachable: Boolean,
    override val remoteUpdateNeeded: Boolean,
    override val updating: Boolean,
    override val productIcon: ProductIcon,
    override val productPicture: ProductPicture,
    val capability: List<Any>,
    override val batteryLevel: Int
) : ProductDetail, BatteryDevice {
    // The capability list always starts out empty.
    constructor(
        id: String,
        name: String,
        room: Room?,
        reachable: Boolean,
        remoteUpdateNeeded: Boolean,
        updating: Boolean,
        productIcon: ProductIcon,
        productPicture: ProductPicture,
        batteryLevel: Int
    ) : this(
        id,
        name,
        room,
        reachable,
        remoteUpdateNeeded,
        updating,
        productIcon,
        productPicture,
        emptyList(),
        batteryLevel
    )

    /**
     * batteryInfo delegates to BatteryDevice's own getter and has no backing field, so two
     * controllers that differ only in it still compare equal.
     */
    override val batteryInfo: BatteryInfo
        get() = super<BatteryDevice>.batteryInfo
}
