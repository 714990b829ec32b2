/*
 * Holds a water sensor trigger: the sensor's id, the connected device's name and icon, and whether
 * the trigger is disabled.
 */
package app.scene.trigger

import com.selravik.system2.domain.model.autogen.ProductIcon
import com.selravik.system2.domain.model.scenes.trigger.TriggerType

data class WaterSensorTrigger(
    override val type: TriggerType,
    override val id: String,
    val disabled: Boolean,
    val deviceId: String,
    val connectedDeviceName: String,
    val connectedDeviceIcon: ProductIcon,
) : TriggerInfo, TitledTrigger {
    /**
     * Fixes type to TriggerType.WaterSensor.
     */
    constructor(
        id: String,
        disabled: Boolean,
        deviceId: String,
        connectedDeviceName: String,
        connectedDeviceIcon: ProductIcon,
    ) : this(
        TriggerType.WaterSensor,
        id,
        disabled,
        deviceId,
        connectedDeviceName,
        connectedDeviceIcon,
    )
    /**
     * The title that TitledTrigger requires is the device id, not connectedDeviceName.
     */
    override val title: String get() = deviceId
}
