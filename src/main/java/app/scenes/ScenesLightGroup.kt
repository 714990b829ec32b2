package app.scenes

import app.device.model.LightColor as AutoMode
import app.device.model.ProductSummary
import app.scenes.DeviceStatus4 as LightStatus

/**
 * Default position 0. Unlike the other scene groups, toggleState is non-null and has no default,
 * so every caller must supply an AutoMode.
 */
data class ScenesLightGroup(
    val position: Int = 0,
    // string resource id
    val title: Int = 2132019942,
    @get:JvmName("groupIcon") val icon: Int,
    @get:JvmName("groupIsOn") val isOn: Boolean,
    override val enabled: Boolean = true,
    override val anyReachable: Boolean = true,
    override val allReachable: Boolean = true,
    override val toggleIconNeedsAnimation: Boolean = false,
    // drawable resource id
    override val toggleIcon: Int? = 2131231580,
    override val devices: List<ProductSummary>,
    override val isAnyUpdating: Boolean = false,
    val status: LightStatus,
    val toggleState: AutoMode,
    val lowBattery: Boolean = false
) : SceneGroup {
    /** The lights' display state as the light-group mapper builds it (its Java toDisplayState): the other fields keep their defaults. */
    constructor(icon: Int, isOn: Boolean, devices: List<ProductSummary>, status: LightStatus, toggleState: AutoMode) :
        this(position = 0, icon = icon, isOn = isOn, devices = devices, status = status, toggleState = toggleState)

    override fun getIcon(): Int = icon

    override fun isOn(): Boolean = isOn
}
