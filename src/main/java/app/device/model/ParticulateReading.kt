/*
 * Holds one PM2.5 particulate reading with optional maximum and minimum values.
 */
package app.device.model

data class ParticulateReading(val pm25: Int, val maxPm25: Int?, val minPm25: Int?) : AirQualityReading() {
}
