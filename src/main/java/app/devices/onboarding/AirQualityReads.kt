@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.devices.onboarding

import airquality.ui.state.SensorDetailViewModel
import airquality.ui.state.State
import airquality.ui.state.StateUpdate
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposableForResult
import app.device.model.AirQualityReading
import app.device.model.EnvironmentSensor
import com.selravik.system2.domain.model.device.AirQualityModels.AirQualityMetricLevel
import ui.text.GroupTitle

/*
 * The air quality state's readings under the names its screen content (ScreenLambda kind 4)
 * reads them by: a value is the reading's label, a fraction its pointer's offset within the
 * level's segment.
 */

internal val State.particleValue: String? get() = particleLabel
internal val State.particleFraction: Float? get() = particlePointerOffsetBias
internal val State.carbonDioxideValue: String? get() = co2Label
internal val State.carbonDioxideLevel: AirQualityMetricLevel? get() = co2Level
internal val State.carbonDioxideFraction: Float? get() = co2PointerOffsetBias
internal val State.temperature: GroupTitle? get() = temperatureLabel
internal val State.temperatureFraction: Float? get() = temperaturePointerOffsetBias
internal val State.humidity: GroupTitle get() = humidityLabel
internal val State.humidityFraction: Float? get() = humidityPointerOffsetBias

/** Levels in their own colours while the sensor is online; an offline sensor's levels are greyed. */
internal val State.detailedLevels: Boolean get() = !isOffline

/** What the sensor measures: the kinds of reading it lists. */
internal val EnvironmentSensor.capabilities: Set<AirQualityReading> get() = items

/** The text resolved in composition through the caller's [composer]. */
internal fun GroupTitle.text(composer: Composer, changed: Int): String =
    invokeComposableForResult(composer) { resolveComposable() }

/* The cards' info buttons: open the explanation sheet of one reading (StateUpdate's items). */

internal fun SensorDetailViewModel.explainTemperature() = updateState(StateUpdate(this, 0))

internal fun SensorDetailViewModel.explainParticleDensity() = updateState(StateUpdate(this, 1))

internal fun SensorDetailViewModel.explainCarbonDioxide() = updateState(StateUpdate(this, 2))

internal fun SensorDetailViewModel.explainHumidity() = updateState(StateUpdate(this, 3))
