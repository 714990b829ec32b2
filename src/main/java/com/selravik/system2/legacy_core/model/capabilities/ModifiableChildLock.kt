/*
 * Exposes a device's child lock flag as a modifiable capability, read from the owner's attributes
 * on each access.
 */
package com.selravik.system2.legacy_core.model.capabilities

import com.selravik.system2.legacy_core.model.Device

class ModifiableChildLock(private val owner: Device) : ChildLock, ModifiableCapability {
    override fun owner(): Device {
        return owner
    }

    override val childLock: Boolean
        get() {
            // An unknown lock state reads as unlocked.
            return owner.device.attributes.childLock ?: false
        }

    override fun toString(): String {
        return "ModifiableChildLock(childLock=$childLock)"
    }
}
