package com.selravik.system2.legacy_core.model.capabilities

/**
 * Capability for devices that have a colour temperature.
 */
interface ColorTemperature : Capability {
    /**
     * The current color temperature of the light, in Kelvin (K).
     */
    val colorTemperature: Int
}
