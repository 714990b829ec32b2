package com.selravik.system2.domain.model.units

/**
 * Picks the temperature unit, Celcius or Fahrenheit, for values shown.
 */
enum class TemperatureUnit {
    Celcius,
    Fahrenheit,
}
