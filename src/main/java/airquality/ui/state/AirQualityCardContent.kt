/*
 * Four RowScope card-content composables, each passing one level field of the same CardUiState to
 * its matching level composable; the RowScope receiver means they can only be called inside a Row
 * body.
 */
package airquality.ui.state

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import app.ui.compose5.Co2Level
import app.ui.compose5.HumidityLevel
import app.ui.compose5.ParticleLevel
import app.ui.compose5.TemperatureLevel

@Composable
fun RowScope.HumidityCardContent(cardData: CardUiState) {
    HumidityLevel(cardData.humidityLevel)
}

@Composable
fun RowScope.ParticleCardContent(cardData: CardUiState) {
    ParticleLevel(cardData.particleLevel)
}

@Composable
fun RowScope.Co2CardContent(cardData: CardUiState) {
    Co2Level(cardData.co2Level)
}

@Composable
fun RowScope.TemperatureCardContent(cardData: CardUiState) {
    TemperatureLevel(cardData.temperatureLevel)
}
