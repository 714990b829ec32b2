package app.energy6

import kotlinx.datetime.LocalDateTime as DateTime

/**
 * Temperature forecast info for a time interval
 */
data class TemperatureForecast(
    val temperature: Float?,
    val start: DateTime,
    val end: DateTime,
)
