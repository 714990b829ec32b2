package app.device.model

import app.rooms.model.Room
import app.scenes.DeviceStatus3
import app.scenes.PauseAction
import app.ui.compose5.BatteryDialogs
import com.selravik.system2.domain.model.autogen.ProductIcon
import com.selravik.system2.domain.model.autogen.ProductPicture
import com.selravik.system2.domain.model.device.BatteryInfo
import com.selravik.system2.domain.model.device.BlindFamily

/**
 * Data class, so equality covers every field, including currentLevel, targetLevel and remotes; any
 * level change gives an unequal instance. When omitted, status defaults to PauseAction and remotes
 * to an empty list.
 */
data class Blind(
    override val id: String,
    override val name: String,

    val room: Room?,
    val reachable: Boolean,
    val remoteUpdateNeeded: Boolean,
    val updating: Boolean,

    val productIcon: ProductIcon,
    val productPicture: ProductPicture,
    private val batteryLevel: Int,

    val status: DeviceStatus3 = PauseAction,
    val actionIcon: ActionIcon,
    val blindFamily: BlindFamily,

    val currentLevel: Int,
    val targetLevel: Int,
    val remotes: List<Remote> = emptyList(),
): ProductSummary, ProductItem, BatteryDevice{
    override fun getIcon(): ProductIcon = productIcon
    override fun getPicture(): ProductPicture = productPicture
    /**
     * batteryLevel is private, so this getter is its only outside access.
     */
    override fun getBatteryLevel(): Int = batteryLevel
    override fun getAvailability(): Room? = room

    override fun isAvailable(): Boolean = reachable
    override fun isNew(): Boolean = updating

    override fun getBatteryInfo(): BatteryInfo {
        return BatteryDialogs.getBatteryInfo(this)
    }

    override fun isCharging(): Boolean = remoteUpdateNeeded
}
