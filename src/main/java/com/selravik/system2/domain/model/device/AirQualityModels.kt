/*
 * Holds per-level thresholds for four air metrics, declared from High down to Low.
 */
package com.selravik.system2.domain.model.device

class AirQualityModels {
    /**
     * Each metric's threshold falls from High through Mid to Low. For example, co2 steps 1600,
     * 1000, 0.
     */
    enum class AirQualityMetricLevel(val mp25Threshold: Int, val tempThreshold: Int, val humidityThreshold: Int, val co2Threshold: Int) {
        High(mp25Threshold = 121, tempThreshold = 26, humidityThreshold = 61, co2Threshold = 1600),
        Mid(mp25Threshold = 36, tempThreshold = 16, humidityThreshold = 31, co2Threshold = 1000),
        /**
         * Low sets every threshold to zero.
         */
        Low(mp25Threshold = 0, tempThreshold = 0, humidityThreshold = 0, co2Threshold = 0)
    }
}
