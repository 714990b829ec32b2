/*
 * Holds optional air-quality readings, each paired with a level, plus fixed inclusive bands
 * mapping levels to integer ranges.
 */
package com.selravik.system2.legacy_app.screens.dashboard.model

/**
 * Every field defaults to null, so readings and levels can be absent independently.
 */
data class AirQualityData(
    val particles25Level: AirQualityMetricLevel? = null,
    val particles25: Int? = null,
    val co2Level: AirQualityMetricLevel? = null,
    val co2: Int? = null,
    val temperatureLevel: AirQualityMetricLevel? = null,
    val temperature: Int? = null,
    val humidityLevel: AirQualityMetricLevel? = null,
    val humidity: Int? = null
) {
    companion object {
        /**
         * Linked maps keep LOW, MID, HIGH order; bounds are inclusive, so 40 falls in MID and 1000
         * in none.
         */
        val PARTICLE25_RANGES = linkedMapOf(
            AirQualityMetricLevel.LOW to (0..35),
            AirQualityMetricLevel.MID to (36..85),
            AirQualityMetricLevel.HIGH to (86..999)
        )

        val TEMPERATURE_RANGES = linkedMapOf(
            AirQualityMetricLevel.LOW to (-10..15),
            AirQualityMetricLevel.MID to (16..25),
            AirQualityMetricLevel.HIGH to (26..50)
        )

        val HUMIDITY_RANGES = linkedMapOf(
            AirQualityMetricLevel.LOW to (0..30),
            AirQualityMetricLevel.MID to (31..60),
            AirQualityMetricLevel.HIGH to (61..100)
        )
    }
}
