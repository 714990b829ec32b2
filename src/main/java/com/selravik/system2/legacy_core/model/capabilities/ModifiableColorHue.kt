/*
 * Exposes a device's hue and saturation as a modifiable capability, each read live from the
 * owner's attributes.
 */
package com.selravik.system2.legacy_core.model.capabilities

import com.selravik.system2.legacy_core.model.Device

class ModifiableColorHue(private val owner: Device) : ColorHue, ModifiableCapability {
    override fun owner(): Device {
        return owner
    }

    /**
     * Each missing value reads as 0f, so an unknown color shows as hue 0, saturation 0.
     */
    override val colorHue: Float
        get() = owner.device.attributes.colorHue ?: 0f
    
    override val colorSaturation: Float
        get() = owner.device.attributes.colorSaturation ?: 0f
    
    override fun toString(): String {
        return "ModifiableColorHue(color=$colorHue/$colorSaturation)"
    }
}
