/*
 * Exposes a device's audio group as a modifiable capability, read live from the owner's attributes
 * on every access.
 */
package com.selravik.system2.legacy_core.model.capabilities

import com.selravik.system2.legacy_core.model.Device

class ModifiableAudioGroup(private val owner: Device) : AudioGroup, ModifiableCapability {
    override fun owner(): Device {
        return owner
    }

    override val audioGroup: String
        get() {
            // A missing audio group becomes an empty string.
            return owner.device.attributes.audioGroup ?: ""
        }

    override fun toString(): String {
        return "ModifiableAudioGroup(audioGroup=$audioGroup)"
    }
}
