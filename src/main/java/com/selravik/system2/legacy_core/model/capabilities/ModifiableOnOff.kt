/*
 * Reports a device as on only when it is reachable and flagged on.
 */
package com.selravik.system2.legacy_core.model.capabilities

import com.selravik.system2.legacy_core.model.Device

class ModifiableOnOff(private val owner: Device) : OnOff, ModifiableCapability {
    override fun owner(): Device {
        return owner
    }

    override fun isOn(): Boolean {
        // Elvis binds tighter than &&, so a null isOn counts as off.
        return owner.isReachable && owner.attributes.isOn ?: false
    }

    override fun toString(): String {
        return "ModifiableOnOff(isOn=${isOn()})"
    }
}
