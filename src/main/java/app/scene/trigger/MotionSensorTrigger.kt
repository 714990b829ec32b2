/*
 * Holds a motion sensor trigger: the sensor's id, the connected device's name and icon, and
 * whether the trigger is disabled.
 */
package app.scene.trigger

import com.selravik.system2.domain.model.autogen.ProductIcon
import com.selravik.system2.domain.model.scenes.trigger.TriggerType

data class MotionSensorTrigger(
    override val type: TriggerType,
    override val id: String,
    val disabled: Boolean,
    val deviceId: String,
    val connectedDeviceName: String,
    val connectedDeviceIcon: ProductIcon,
) : TriggerInfo, NamedTrigger {
    /**
     * Fixes type to TriggerType.MotionSensor, so callers pass only the sensor data.
     */
    constructor(
        id: String,
        disabled: Boolean,
        deviceId: String,
        connectedDeviceName: String,
        connectedDeviceIcon: ProductIcon,
    ) : this(
        TriggerType.MotionSensor,
        id,
        disabled,
        deviceId,
        connectedDeviceName,
        connectedDeviceIcon,
    )

    /**
     * The name that NamedTrigger requires yields the device id rather than connectedDeviceName.
     */
    override val name: String get() = deviceId
}
