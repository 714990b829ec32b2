/*
 * Names the three air-quality measures: particle density, temperature, humidity.
 */
package com.selravik.system2.legacy_app.screens.dashboard.model

enum class AirQualityMetricType {
    PARTICLE_DENSITY, TEMPERATURE, HUMIDITY
}
