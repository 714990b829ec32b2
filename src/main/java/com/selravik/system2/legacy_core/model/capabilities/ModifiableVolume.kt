/*
 * Exposes a device's volume as a modifiable capability, read live from the owner's attributes,
 * with a missing volume reading as 0.
 */
package com.selravik.system2.legacy_core.model.capabilities

import com.selravik.system2.legacy_core.model.Device

class ModifiableVolume(private val owner: Device) : Volume, ModifiableCapability {
    override fun owner(): Device {
        return owner
    }

    override val volume: Int
        get() = owner.device.attributes.volume ?: 0
}
