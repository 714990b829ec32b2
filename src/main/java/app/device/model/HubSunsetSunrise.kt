package app.device.model

/**
 * No order between nextSunset and nextSunrise is enforced.
 */
data class HubSunsetSunrise(val nextSunset: DateTime, val nextSunrise: DateTime) {
}
