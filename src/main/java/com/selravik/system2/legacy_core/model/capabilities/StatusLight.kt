package com.selravik.system2.legacy_core.model.capabilities

/**
 * Capability for devices that have a status light.
 */
interface StatusLight : Capability {
    /**
     * The status light state.
     */
    val statusLight: Boolean
}
