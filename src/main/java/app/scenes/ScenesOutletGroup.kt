/*
 * Models an outlet scene group as an immutable SceneGroup value whose status is a TimerEvent
 * rather than a device-status type. The title, position and toggle icon are preset, while the
 * icon, on state, devices and status must be passed.
 */
package app.scenes

import app.device.model.LightColor as AutoMode
import app.device.model.ProductSummary

data class ScenesOutletGroup(
    val position: Int = 1,
    // string resource id
    val title: Int = 2132019944,
    @get:JvmName("groupIcon") val icon: Int,
    @get:JvmName("groupIsOn") val isOn: Boolean,
    override val enabled: Boolean = true,
    override val anyReachable: Boolean = true,
    override val allReachable: Boolean = true,
    override val toggleIconNeedsAnimation: Boolean = false,
    // drawable resource id
    override val toggleIcon: Int? = 2131232018,
    override val devices: List<ProductSummary>,
    override val isAnyUpdating: Boolean = false,
    val status: TimerEvent,
    val toggleState: AutoMode? = null,
    val lowBattery: Boolean = false
) : SceneGroup {
    override fun getIcon(): Int = icon

    override fun isOn(): Boolean = isOn
}
