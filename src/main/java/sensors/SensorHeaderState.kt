package sensors

import app.device.model.ProductSummary

/**
 * The state of a sensor screen as its two-line header reads it (ScreenContentLambda kind 28): the sensor,
 * null until it has loaded; the header shows its room's name above the sensor's name.
 */
interface SensorHeaderState {
    val device: ProductSummary?
}
