/*
 * Describes an immutable blind scene group for SceneGroup consumers. Unlike the air-purifier
 * group, its icon and on state have defaults, so callers need only pass the toggle icon, devices
 * and blind status. Two instances are equal when every constructor field matches.
 */
package app.scenes

import app.device.model.LightColor as AutoMode
import app.device.model.ProductSummary
import app.scenes.DeviceStatus3 as BlindStatus

data class ScenesBlindGroup(
    val position: Int = 2,
    // string resource id
    val title: Int = 2132019938,
    // drawable resource id
    @get:JvmName("groupIcon") val icon: Int = 2131231341,
    @get:JvmName("groupIsOn") val isOn: Boolean = true,
    override val enabled: Boolean = true,
    override val anyReachable: Boolean = true,
    override val allReachable: Boolean = true,
    override val toggleIconNeedsAnimation: Boolean = false,
    override val toggleIcon: Int?,
    override val devices: List<ProductSummary>,
    override val isAnyUpdating: Boolean = false,
    val status: BlindStatus,
    val toggleState: AutoMode? = null,
    val lowBattery: Boolean = false
) : SceneGroup {
    /**
     * Reads the property through its renamed groupIcon getter, so there is no JVM signature clash.
     */
    override fun getIcon(): Int = icon

    override fun isOn(): Boolean = isOn
}
