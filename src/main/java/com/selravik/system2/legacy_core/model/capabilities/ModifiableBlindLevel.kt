/*
 * Presents a device's blind levels and state as a modifiable capability, read from the owner's
 * attributes on every access.
 */
package com.selravik.system2.legacy_core.model.capabilities

import com.selravik.system2.data.model.dto.device.attributes.BlindsStateDTO
import com.selravik.system2.legacy_core.model.Device

class ModifiableBlindLevel(private val owner: Device) : BlindLevel, ModifiableCapability {
    override fun owner(): Device {
        return owner
    }

    override val blindCurrentLevel: Int
        get() = owner.device.attributes.blindCurrentLevel ?: 0
    
    override val blindTargetLevel: Int
        get() = owner.device.attributes.blindTargetLevel ?: 0
    
    /**
     * Absent values read as level 0 and STOPPED, so none of these properties is ever null.
     */
    override val blindsState: BlindsStateDTO
        get() = owner.device.attributes.blindsState ?: BlindsStateDTO.STOPPED
}
