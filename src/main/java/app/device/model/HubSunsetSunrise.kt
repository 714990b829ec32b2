/*
 * Pairs the next sunset and sunrise times as local date-times without a zone.
 */
package app.device.model

import kotlinx.datetime.LocalDateTime as DateTime

data class HubSunsetSunrise(val nextSunset: DateTime, val nextSunrise: DateTime) {
}
