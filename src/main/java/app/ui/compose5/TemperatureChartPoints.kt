package app.ui.compose5

/** A temperature reading on a chart (TemperatureChart): when it was taken ([x], the chart's time axis) and its [value]. */
data class EspTemperature(val x: Float, val value: Float)

/** A point of a chart's line, in the chart's own units. */
data class ChartPoint(val x: Float, val y: Float)
