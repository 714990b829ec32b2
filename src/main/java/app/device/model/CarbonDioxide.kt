/*
 * Holds one carbon dioxide reading with optional maximum and minimum values.
 */
package app.device.model

data class CarbonDioxide(val currentCo2: Int, val maxCo2: Int?, val minCo2: Int?) : AirQualityReading() {
}
