package airquality.ui.state

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.R
import app.cache.DeviceSummaryHelper
import app.device.model.AirQualityData2
import app.device.model.AirQualityReading
import app.device.model.ParticulateReading
import app.device.model.TemperatureCelsius
import app.ui2.LightAppColors
import com.selravik.system2.domain.model.device.AirQualityModels.AirQualityMetricLevel
import ui.text.DynamicString
import ui.text.FormattedStringResource
import ui.text.GroupTitle

/**
 * The explanation sheet of one kind of reading (StateUpdate: the reading only names the kind):
 * its title, unit line and explanation, the name and lower bound of each level for that kind, and,
 * from the [sensor]'s latest values when the screen has them, the current value, its level and
 * where it sits on the scale. An offline sensor's levels are shown without their colours.
 */
fun DeviceSummaryHelper.updateReading(isOffline: Boolean, type: AirQualityReading, sensor: AirQualityData2?): ExplainedState {
    val kind = ReadingKind.of(type)
    val value = sensor?.let(kind.value)
    return ExplainedState(
        isOffline = isOffline,
        type = type,
        label = value?.let { DynamicString("$it ${kind.unit}") },
        level = sensor?.let(kind.level),
        levelIcons = if (isOffline) null else mapOf(
            AirQualityMetricLevel.Low to LightAppColors.levelLow,
            AirQualityMetricLevel.Mid to LightAppColors.levelMid,
            AirQualityMetricLevel.High to LightAppColors.levelHigh,
        ),
        levelLabels = AirQualityMetricLevel.values().associateWith { FormattedStringResource(kind.levelNames.getValue(it)) as GroupTitle },
        ranges = AirQualityMetricLevel.values().associateWith { kind.threshold(it).toFloat() },
        titleResource = kind.title,
        subtitleResources = listOf(kind.unitLine),
        explanationResource = kind.explanation,
        valuePointerOffsetBias = value?.let { (it / kind.scaleMax * 2f - 1f).coerceIn(-1f, 1f) },
    )
}

/** One kind of reading: its texts, the sensor's value and level of it, and its level thresholds. */
private enum class ReadingKind(
    val title: Int,
    val unitLine: Int,
    val explanation: Int,
    val unit: String,
    val scaleMax: Float,
    val levelNames: Map<AirQualityMetricLevel, Int>,
    val value: (AirQualityData2) -> Int?,
    val level: (AirQualityData2) -> AirQualityMetricLevel?,
    val threshold: (AirQualityMetricLevel) -> Int,
) {
    Temperature(
        R.string.air_quality_explain_temperature_title, R.string.air_quality_explain_temperature_unit,
        R.string.air_quality_explain_temperature_text, "°C", 40f,
        namesByLevel(R.string.air_quality_level_cold, R.string.air_quality_level_comfortable, R.string.air_quality_level_warm),
        { it.temperature }, { it.temperatureLevel }, { it.tempThreshold },
    ),
    Particles(
        R.string.air_quality_explain_particles_title, R.string.air_quality_explain_particles_unit,
        R.string.air_quality_explain_particles_text, "µg/m³", 250f,
        namesByLevel(R.string.air_quality_level_good, R.string.air_quality_level_moderate, R.string.air_quality_level_poor),
        { it.particles25 }, { it.particles25Level }, { it.mp25Threshold },
    ),
    CarbonDioxide(
        R.string.air_quality_explain_co2_title, R.string.air_quality_explain_co2_unit,
        R.string.air_quality_explain_co2_text, "ppm", 2500f,
        namesByLevel(R.string.air_quality_level_good, R.string.air_quality_level_moderate, R.string.air_quality_level_poor),
        { it.co2 }, { it.co2Level }, { it.co2Threshold },
    ),
    Humidity(
        R.string.air_quality_explain_humidity_title, R.string.air_quality_explain_humidity_unit,
        R.string.air_quality_explain_humidity_text, "%", 100f,
        namesByLevel(R.string.air_quality_level_dry, R.string.air_quality_level_comfortable, R.string.air_quality_level_humid),
        { it.humidity }, { it.humidityLevel }, { it.humidityThreshold },
    );

    companion object {
        fun of(reading: AirQualityReading): ReadingKind = when (reading) {
            is TemperatureCelsius -> Temperature
            is ParticulateReading -> Particles
            is app.device.model.CarbonDioxide -> CarbonDioxide
            else -> Humidity
        }
    }
}

private fun namesByLevel(low: Int, mid: Int, high: Int) =
    mapOf(AirQualityMetricLevel.Low to low, AirQualityMetricLevel.Mid to mid, AirQualityMetricLevel.High to high)

/**
 * The [sensor]'s latest values with the levels the screen's [state] gives them: what the
 * explanation sheet reads as the view model's selectedSensor once the sensor has loaded.
 */
fun latestReadings(sensor: app.device.model.EnvironmentSensor, state: State): AirQualityData2 {
    fun <T : AirQualityReading> reading(type: Class<T>): T? = sensor.items.firstOrNull { type.isInstance(it) }?.let(type::cast)
    return AirQualityData2(
        state.particleLevel, reading(ParticulateReading::class.java)?.pm25,
        state.co2Level, reading(app.device.model.CarbonDioxide::class.java)?.currentCo2,
        state.temperatureLevel, reading(TemperatureCelsius::class.java)?.celsius?.toInt(),
        state.humidityLevel, reading(app.device.model.HumidityReading::class.java)?.percentage,
    )
}

/**
 * The explanation sheet's list (FullscreenOverlayContent): a close button, the [reading]'s title, its
 * [value] with [unit] and its explanation, then one row per level (in [thresholds]' order) with the level's
 * name and its range on the scale ([ranges]; its lower [thresholds] bound when it has none), how many recent
 * readings fell in it when [counts] has them; the [currentLevel] row is bold and the row of the
 * [selectedThreshold] is marked.
 */
fun LazyListScope.airQualityDetailsItems(
    selectedThreshold: Int?,
    selectedIndex: Int,
    onClose: () -> Unit,
    items: List<*>,
    counts: Map<AirQualityMetricLevel, Int>?,
    thresholds: Map<AirQualityMetricLevel, Int>,
    ranges: Map<AirQualityMetricLevel, Pair<Float, Float>>,
    reading: AirQualityReading,
    currentLevel: AirQualityMetricLevel,
    value: Float?,
    unit: String,
) {
    val kind = ReadingKind.of(reading)
    item {
        TextButton(onClick = onClose) { Text(stringResource(R.string.close_button)) }
    }
    item { Text(stringResource(kind.title), fontWeight = FontWeight.Bold, modifier = Modifier.padding(8.dp)) }
    // [items] and [selectedIndex] are the screen's readings and the one the sheet opened on; the caller hands
    // that reading and its value in [reading] and [value].
    item { Text(if (value == null) "–" else "${value.toInt()} $unit", modifier = Modifier.padding(8.dp)) }
    item { Text(stringResource(kind.explanation), modifier = Modifier.fillMaxWidth().padding(16.dp)) }
    thresholds.forEach { (level, threshold) ->
        item {
            val name = kind.levelNames[level]?.let { stringResource(it) } ?: level.name
            val range = ranges[level]?.let { (from, to) -> "${from.toInt()}–${to.toInt()} $unit" } ?: "≥ $threshold $unit"
            val count = counts?.get(level)?.let { " ($it)" } ?: ""
            val marker = if (threshold == selectedThreshold) "• " else ""
            Text(
                "$marker$name: $range$count",
                fontWeight = if (level == currentLevel) FontWeight.Bold else FontWeight.Normal,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 4.dp),
            )
        }
    }
}
