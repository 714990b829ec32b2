/*
 * Exposes a device's fan mode as a modifiable capability, read from the owner's attributes on
 * every access.
 */
package com.selravik.system2.legacy_core.model.capabilities

import com.selravik.system2.data.model.dto.scene.action.FanModeDTO
import com.selravik.system2.legacy_core.model.Device

class ModifiableFanMode(private val owner: Device) : FanMode, ModifiableCapability {
    override fun owner(): Device {
        return owner
    }

    /**
     * The current fan mode to set.
     */
    override val fanMode: FanModeDTO
        get() {
            // A missing fan mode reads as OFF, so callers never see null.
            return owner.device.attributes.fanMode ?: FanModeDTO.OFF
        }

    override fun toString(): String {
        return "ModifiableMotorState(fanMode=$fanMode)"
    }
}
