package app.ui.compose5

import app.device.model.Light
import app.device.model.TemperatureReading

/** The colour temperature the lights share, or null when they show none or different ones. */
fun commonTemperature(lights: List<Light>): Int? =
    lights.map { it.color }.filterIsInstance<TemperatureReading>().map { it.value }.distinct().singleOrNull()
