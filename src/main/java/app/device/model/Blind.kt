/*
 * Holds a blind's state as an immutable value: identity, room, reachability, update flags, icons,
 * battery level, its current and target level, and the remotes tied to it. The properties icon,
 * picture, availability and isAvailable are read straight from constructor fields, so a copy()
 * that changes those fields also changes what the properties return. Battery info is worked out
 * again on each read by passing the blind itself to BatteryDialogs.getBatteryInfo.
 */
package app.device.model

import app.rooms.model.Room
import app.scenes.DeviceStatus3
import app.scenes.PauseAction
import app.ui.compose5.BatteryDialogs
import com.selravik.system2.domain.model.autogen.ProductIcon
import com.selravik.system2.domain.model.autogen.ProductPicture
import com.selravik.system2.domain.model.device.BatteryInfo
import com.selravik.system2.domain.model.device.BlindFamily
// A blind's remotes are devices, as a light's are (ProductEntry).
import app.device.model.ProductEntry as Remote

/**
 * Equality, hashCode and copy cover every primary-constructor parameter, status and remotes
 * included, so two blinds with the same id but different levels or remote lists compare unequal.
 */
data class Blind(
    override val id: String,
    override val name: String,

    override val room: Room?,
    override val reachable: Boolean,
    override val remoteUpdateNeeded: Boolean,
    override val updating: Boolean,

    override val productIcon: ProductIcon,
    override val productPicture: ProductPicture,
    override val batteryLevel: Int,

    val status: DeviceStatus3 = PauseAction.INSTANCE,
    val actionIcon: ActionIcon,
    val blindFamily: BlindFamily,

    val currentLevel: Int,
    val targetLevel: Int,
    val remotes: List<Remote> = emptyList(),
): ProductSummary, ProductItem, BatteryDevice{
    /** The mappers' form: status PauseAction and no remotes. */
    constructor(
        id: String, name: String, room: Room?, reachable: Boolean, remoteUpdateNeeded: Boolean, updating: Boolean,
        productIcon: ProductIcon, productPicture: ProductPicture, batteryLevel: Int, actionIcon: ActionIcon,
        blindFamily: BlindFamily, currentLevel: Int, targetLevel: Int,
    ) : this(
        id, name, room, reachable, remoteUpdateNeeded, updating, productIcon, productPicture, batteryLevel,
        PauseAction.INSTANCE, actionIcon, blindFamily, currentLevel, targetLevel,
    )

    override val icon: ProductIcon get() = productIcon
    override val picture: ProductPicture get() = productPicture
    override val availability: Room? get() = room

    override val isAvailable: Boolean get() = reachable
    override val isNew: Boolean get() = updating

    /**
     * Not stored: each read calls BatteryDialogs.getBatteryInfo with this instance, so a copy with
     * a new batteryLevel gets its own result.
     */
    override val batteryInfo: BatteryInfo get() {
        return BatteryDialogs.getBatteryInfo(this)
    }

    override val isCharging: Boolean get() = remoteUpdateNeeded
}
