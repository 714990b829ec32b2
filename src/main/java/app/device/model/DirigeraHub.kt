package app.device.model

import kotlinx.datetime.TimeZone as HubTimeZone

/**
 * sunsetSunrise and timeZone may be null; coordinates must always be supplied.
 */
data class DirigeraHub(
    val id: String,
    val name: String,
    val updating: Boolean,
    val reachable: Boolean,
    val sunsetSunrise: HubSunsetSunrise?,
    @JvmField
    val coordinates: AppConfigurator,
    val timeZone: HubTimeZone?
)

/** The hub as the sunset/sunrise screens name it. */
typealias Hub = DirigeraHub
