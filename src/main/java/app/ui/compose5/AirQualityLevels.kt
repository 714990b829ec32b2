package app.ui.compose5

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.selravik.system2.domain.model.device.AirQualityModels.AirQualityMetricLevel

// The level line of each air quality card (humidity, particles, CO2, temperature), as the sensor
// card rows draw it: the metric's label or icon, in the active colour for a level and the
// inactive colour for none.

@Composable
fun HumidityLevel(level: AirQualityMetricLevel?) = AirQualityComposables.LevelIconSmall(level, currentComposer, 0)

@Composable
fun ParticleLevel(level: AirQualityMetricLevel?) = AirQualityComposables.PmLevelLabel(level, currentComposer, 0)

@Composable
fun Co2Level(level: AirQualityMetricLevel?) = AirQualityComposables.CoLevelLabel(level, currentComposer, 0)

@Composable
fun TemperatureLevel(level: AirQualityMetricLevel?) = AirQualityComposables.LevelIcon(level, currentComposer, 0)
