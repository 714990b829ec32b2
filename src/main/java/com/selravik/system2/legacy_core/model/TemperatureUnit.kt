/*
 * Pairs each unit with its one-letter code; fromString matches "C" or "F" exactly and otherwise
 * returns null.
 */
package com.selravik.system2.legacy_core.model

enum class TemperatureUnit(
    val value: String
) {
    CELSIUS("C"),
    FAHRENHEIT("F");

    companion object {
        fun fromString(tempUnit: String?): TemperatureUnit? {
            return if (tempUnit == "C") CELSIUS else if (tempUnit == "F") FAHRENHEIT else null
        }
    }
}
