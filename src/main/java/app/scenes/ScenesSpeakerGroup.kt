/*
 * Models a speaker scene group as an immutable SceneGroup value whose status is the general
 * DeviceStatus, which PlayAudio implements. The icon is preset, while the on state, toggle icon,
 * devices and status must be supplied.
 */
package app.scenes

import app.device.model.LightColor as AutoMode
import app.device.model.ProductSummary

data class ScenesSpeakerGroup(
    val position: Int = 4,
    // string resource id
    val title: Int = 2132019951,
    // drawable resource id
    @get:JvmName("groupIcon") val icon: Int = 2131231349,
    @get:JvmName("groupIsOn") val isOn: Boolean,
    override val enabled: Boolean = true,
    override val anyReachable: Boolean = true,
    override val allReachable: Boolean = true,
    override val toggleIconNeedsAnimation: Boolean = false,
    override val toggleIcon: Int?,
    override val devices: List<ProductSummary>,
    override val isAnyUpdating: Boolean = false,
    val status: DeviceStatus,
    val toggleState: AutoMode? = null,
    val lowBattery: Boolean = false
) : SceneGroup {
    override fun getIcon(): Int = icon

    /**
     * Returns the constructor's isOn value through the renamed groupIsOn getter.
     */
    override fun isOn(): Boolean = isOn
}
