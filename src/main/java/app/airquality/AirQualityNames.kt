package app.airquality

import androidx.compose.runtime.Composer
import app.ui.compose5.AirQualityComposables

/** The air quality sensor screen's state under the name the device screens' content (ScreenLambda kind 4) uses. */
typealias AirQualityUiState = airquality.ui.state.State

/** The air quality sensor screen's view model under the name ScreenLambda kind 4 uses. */
typealias AirQualityViewModel = airquality.ui.state.SensorDetailViewModel

/**
 * The icon slot of one metric card on the air quality screen (ScreenLambda kind 4): the metric's
 * current level icon. [metric]: 0 humidity, 1 particles, 2 carbon dioxide, 3 temperature (the
 * order the screen builds them in). Invoked as the card's RowScope content (scope, composer, changed).
 */
class AirQualityIconLambda(
    private val state: AirQualityUiState,
    private val metric: Int
) : Function3<Any?, Any?, Any?, Unit> {

    override fun invoke(scope: Any?, composerObject: Any?, changedObject: Any?) {
        val composer = composerObject as Composer
        val level = when (metric) {
            0 -> state.humidityLevel
            1 -> state.particleLevel
            2 -> state.co2Level
            else -> state.temperatureLevel
        }
        AirQualityComposables.LevelIcon(level, composer, 0)
    }
}
