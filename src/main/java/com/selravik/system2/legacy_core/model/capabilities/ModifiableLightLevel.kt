/*
 * Exposes a device's light level as a modifiable capability, read from the owner's attributes on
 * every access.
 */
package com.selravik.system2.legacy_core.model.capabilities

import com.selravik.system2.legacy_core.model.Device

class ModifiableLightLevel(private val owner: Device) : LightLevel, ModifiableCapability {
    override fun owner(): Device {
        return owner
    }

    override val lightLevel: Int
        get() {
            // A missing level reads as 0.
            return owner.device.attributes.lightLevel ?: 0
        }

    override fun toString(): String {
        return "ModifiableLightLevel(lightLevel=$lightLevel)"
    }
}
