/*
 * Holds an open/close sensor trigger: the contact state to react to, the sensor's id, the
 * connected device's name and icon, and a disabled flag.
 */
package app.scene.trigger

import com.selravik.system2.domain.model.autogen.ProductIcon
import com.selravik.system2.domain.model.scenes.trigger.TriggerType

data class OpenCloseSensorTrigger(
    override val type: TriggerType,
    override val id: String,
    val disabled: Boolean,
    override val isOpen: Boolean,
    val deviceId: String,
    val connectedDeviceName: String,
    val connectedDeviceIcon: ProductIcon,
) : TriggerInfo, ContactState {
    /**
     * Fixes type to TriggerType.OpenCloseSensor, while isOpen passes straight through to the
     * ContactState property.
     */
    constructor(
        id: String,
        disabled: Boolean,
        isOpen: Boolean,
        deviceId: String,
        connectedDeviceName: String,
        connectedDeviceIcon: ProductIcon,
    ) : this(
        TriggerType.OpenCloseSensor,
        id,
        disabled,
        isOpen,
        deviceId,
        connectedDeviceName,
        connectedDeviceIcon,
    )
    /**
     * The label that ContactState asks for is the device id.
     */
    override val label: String get() = deviceId
}
