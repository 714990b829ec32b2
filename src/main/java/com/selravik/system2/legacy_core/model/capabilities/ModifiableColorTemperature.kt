/*
 * Exposes a device's color temperature as a modifiable capability, read from the owner's
 * attributes on each access.
 */
package com.selravik.system2.legacy_core.model.capabilities

import com.selravik.system2.legacy_core.model.Device

class ModifiableColorTemperature(private val owner: Device) : ColorTemperature,
    ModifiableCapability {
    override fun owner(): Device {
        return owner
    }

    /**
     * A missing value reads as 3500, not 0.
     */
    override val colorTemperature: Int
        get() = owner.device.attributes.colorTemperature ?: 3500

    override fun toString(): String {
        return "ModifiableColorTemperature(colorTemperature=$colorTemperature)"
    }
}
