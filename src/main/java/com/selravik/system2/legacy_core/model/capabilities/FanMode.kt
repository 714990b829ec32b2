package com.selravik.system2.legacy_core.model.capabilities

import com.selravik.system2.data.model.dto.scene.action.FanModeDTO

/**
 * Capability for devices that have a fan mode.
 */
interface FanMode : Capability {
    /**
     * The current fan mode to set.
     */
    val fanMode: FanModeDTO
}
