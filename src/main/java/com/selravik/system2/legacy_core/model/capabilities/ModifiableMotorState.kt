/*
 * Exposes a device's motor state as a modifiable capability, read from the owner's attributes on
 * each access.
 */
package com.selravik.system2.legacy_core.model.capabilities

import com.selravik.system2.legacy_core.model.Device

class ModifiableMotorState(private val owner: Device) : MotorState,
    ModifiableCapability {
    override fun owner(): Device {
        return owner
    }

    /**
     * A missing state reads as 0.
     */
    override val motorState: Int
        get() = owner.device.attributes.motorState ?: 0

    override fun toString(): String {
        return "ModifiableMotorState(motorState=$motorState)"
    }
}
