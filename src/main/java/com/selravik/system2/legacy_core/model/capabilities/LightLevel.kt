package com.selravik.system2.legacy_core.model.capabilities

/**
 * Capability for devices that have a light level.
 */
interface LightLevel : Capability {
    /**
     * The current light level.
     */
    val lightLevel: Int
}
