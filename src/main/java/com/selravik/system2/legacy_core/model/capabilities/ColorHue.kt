package com.selravik.system2.legacy_core.model.capabilities

/**
 * Capability for devices that have a RGB color.
 */
interface ColorHue : Capability {
    /**
     * The current color hue.
     */
    val colorHue: Float
    
    /**
     * The current color saturation.
     */
    val colorSaturation: Float
}
