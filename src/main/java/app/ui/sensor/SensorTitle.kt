package app.ui.sensor

import androidx.compose.runtime.Composable
import app.device.model.ProductSummary
import app.ui.compose5.TitleText

/** A sensor screen's top bar title: the sensor's name. */
@Composable
fun SensorTitle(sensor: ProductSummary) {
    TitleText(sensor.name)
}
