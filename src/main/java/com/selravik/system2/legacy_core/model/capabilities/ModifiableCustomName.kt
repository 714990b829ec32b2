/*
 * Exposes a device's display name as a modifiable capability, computed afresh on each read.
 */
package com.selravik.system2.legacy_core.model.capabilities

import com.selravik.system2.legacy_core.model.Device

class ModifiableCustomName(private val owner: Device) : CustomName, ModifiableCapability {
    override fun owner(): Device {
        return owner
    }

    override val customName: String
        get() {
            val customName = owner.device.attributes.customName
            // Precedence is device set name, then non-empty custom name, then model, then ""; a
            // set with a null name still yields "".
            return when {
                owner.deviceSet != null -> {
                    owner.deviceSet!!.name ?: ""
                }
                !customName.isNullOrEmpty() -> customName
                else -> owner.device.attributes.model ?: ""
            }
        }
    
    override fun toString(): String {
        return "ModifiableCustomName(customName=$customName)"
    }
}
