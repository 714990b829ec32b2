package airpurifier.ui

import airquality.ui.state.ExplainedState
import airquality.ui.state.updateReading
import app.cache.DeviceSummaryHelper
import app.device.model.AirQualityData2
import app.device.model.ParticulateReading
import com.selravik.system2.domain.model.device.AirQualityModels
import com.selravik.system2.legacy_app.screens.dashboard.model.AirQualityData
import com.selravik.system2.legacy_app.screens.dashboard.model.AirQualityMetricLevel

/**
 * The air purifier screen's particle reading as its explanation sheet shows it (AirPurifierScreenLambdas kind 0:
 * the state's particleDensityExplainedState), through the device summaries' reading explanation (updateReading).
 */
class AirQualityExplainer(private val summaries: DeviceSummaryHelper) {

    /**
     * The explanation of [reading] with the levels and values of [data]; without devices ([hasDevices] false) the
     * levels are shown as offline, without their colours.
     */
    fun map(hasDevices: Boolean, reading: ParticulateReading, data: AirQualityData): ExplainedState =
        summaries.updateReading(!hasDevices, reading, data.toAirQualityData2())
}

/** The screen model's readings in the device model's form (the same values, the levels by name). */
private fun AirQualityData.toAirQualityData2() = AirQualityData2(
    particles25Level.toDomainLevel(), particles25, co2Level.toDomainLevel(), co2,
    temperatureLevel.toDomainLevel(), temperature, humidityLevel.toDomainLevel(), humidity,
)

private fun AirQualityMetricLevel?.toDomainLevel(): AirQualityModels.AirQualityMetricLevel? =
    this?.let { level -> AirQualityModels.AirQualityMetricLevel.entries.first { it.name.equals(level.name, ignoreCase = true) } }

/**
 * The screen model's readings with the particle level in the device model's form (kind 0 computes it from the
 * domain thresholds): the level is carried over by name.
 */
internal fun AirQualityData(
    particles25Level: AirQualityModels.AirQualityMetricLevel?,
    particles25: Int?,
    co2Level: AirQualityMetricLevel?,
    co2: Int?,
    temperatureLevel: AirQualityMetricLevel?,
    temperature: Int?,
    humidityLevel: AirQualityMetricLevel?,
    humidity: Int?,
): AirQualityData = AirQualityData(
    particles25Level?.let { level -> AirQualityMetricLevel.entries.first { it.name.equals(level.name, ignoreCase = true) } },
    particles25, co2Level, co2, temperatureLevel, temperature, humidityLevel, humidity,
)
