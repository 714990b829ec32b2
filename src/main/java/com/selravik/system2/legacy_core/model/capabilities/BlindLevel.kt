package com.selravik.system2.legacy_core.model.capabilities

import com.selravik.system2.data.model.dto.device.attributes.BlindsStateDTO

/**
 * Capability for devices that have a blind level.
 */
interface BlindLevel : Capability {
    /**
     * The current blind level.
     */
    val blindCurrentLevel: Int
    
    /**
     * The target blind level, correspond to the desired value by the user.
     */
    val blindTargetLevel: Int
    
    /**
     * The current blind state.
     */
    val blindsState: BlindsStateDTO
}
