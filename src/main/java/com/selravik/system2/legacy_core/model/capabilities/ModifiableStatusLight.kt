/*
 * Exposes a device's status light flag as a modifiable capability, read from the owner's
 * attributes on each access.
 */
package com.selravik.system2.legacy_core.model.capabilities

import com.selravik.system2.legacy_core.model.Device

class ModifiableStatusLight(private val owner: Device) : StatusLight, ModifiableCapability {
    override fun owner(): Device {
        return owner
    }

    override val statusLight: Boolean
        get() {
            // A missing value reads as false.
            return owner.device.attributes.statusLight ?: false
        }

    override fun toString(): String {
        return "ModifiableStatusLight(statusLight=$statusLight)"
    }
}
