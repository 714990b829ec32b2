/*
 * Three grades for a reading, declared HIGH, LOW, MID, not ascending.
 */
package com.selravik.system2.legacy_app.screens.dashboard.model

enum class AirQualityMetricLevel {
    HIGH, LOW, MID
}
