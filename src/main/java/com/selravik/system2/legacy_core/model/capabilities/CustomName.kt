package com.selravik.system2.legacy_core.model.capabilities

/**
 * Capability for devices that have a custom name.
 */
interface CustomName : Capability {
    /**
     * Custom name given to a device by the user.
     */
    val customName: String
}
