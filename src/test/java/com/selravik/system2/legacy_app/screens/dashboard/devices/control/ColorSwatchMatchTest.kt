package com.selravik.system2.legacy_app.screens.dashboard.devices.control

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The swatch a light's colour shows as picked: a colour swatch within 0.1 of its hue and 0.05 of its saturation, a
 * white within 10 K of its temperature (not at the limit); each swatch is the only one of its row that its own values
 * pick.
 */
class ColorSwatchMatchTest {
    @Test
    fun aLightsColourPicksOnlyItsOwnSwatch() {
        ColorSwatch.colorSwatches.forEach { swatch ->
            assertEquals(listOf(swatch), ColorSwatch.colorSwatches.filter { it.matchesHueSat(swatch.hue, swatch.saturation) })
        }
        ColorSwatch.temperatureSwatches.forEach { swatch ->
            assertEquals(listOf(swatch), ColorSwatch.temperatureSwatches.filter { it.matchesTemp(swatch.temperature) })
        }
        val red = ColorSwatch.RED
        assertTrue(red.matchesHueSat(red.hue + 0.09f, red.saturation - 0.04f))
        assertFalse(red.matchesHueSat(red.hue + 0.11f, red.saturation))
        assertFalse(red.matchesHueSat(red.hue, red.saturation - 0.06f))
        assertTrue(ColorSwatch.WARM_WHITE.matchesTemp(2709))
        assertFalse(ColorSwatch.WARM_WHITE.matchesTemp(2710))
        assertFalse(ColorSwatch.WARM_WHITE.matchesTemp(2690))
    }
}
