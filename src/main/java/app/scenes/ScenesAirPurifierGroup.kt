/*
 * Holds one immutable snapshot of an air-purifier scene group for SceneGroup consumers, with the
 * title, position and toggle icon preset. Callers supply the icon, on state, devices and status;
 * toggleState stays null unless given.
 */
package app.scenes

import app.device.model.LightColor as AutoMode
import app.device.model.ProductSummary
import app.scenes.DeviceStatus2 as AirPurifierStatus

data class ScenesAirPurifierGroup(
    val position: Int = 3,
    // string resource id
    val title: Int = 2132019935,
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
    val status: AirPurifierStatus,
    val toggleState: AutoMode? = null,
    val lowBattery: Boolean = false
) : SceneGroup {
    override fun getIcon(): Int = icon

    override fun isOn(): Boolean = isOn
}
