package app.device.model

import app.devices5.DeviceRepository
import com.selravik.system2.data.model.dto.device.attributes.OtaUpdateStateDTO
import com.selravik.system2.data.model.dto.hub.LegacyHubDTO
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/**
 * The hub as the scene trigger screens model it (DirigeraHub: the sunset/sunrise and sensor trigger screens, the
 * scene details), from the home's hub as the hub reports it: its name, whether an update is being installed, whether
 * it is reachable, its next sunset and sunrise in its own time zone (when it reports both), its location and its
 * time zone (null when it reports none or one this device doesn't know).
 */
fun LegacyHubDTO.toDirigeraHub(): DirigeraHub {
    val timeZone = attributes.timezone?.let { runCatching { TimeZone.of(it) }.getOrNull() }
    val zone = timeZone ?: TimeZone.currentSystemDefault()
    val sunset = attributes.nextSunSet?.let { runCatching { Instant.parse(it).toLocalDateTime(zone) }.getOrNull() }
    val sunrise = attributes.nextSunRise?.let { runCatching { Instant.parse(it).toLocalDateTime(zone) }.getOrNull() }
    return DirigeraHub(
        id = id,
        name = attributes.customName.orEmpty(),
        updating = attributes.otaState == OtaUpdateStateDTO.UPDATE_IN_PROGRESS,
        reachable = isReachable,
        sunsetSunrise = if (sunset != null && sunrise != null) HubSunsetSunrise(sunset, sunrise) else null,
        coordinates = attributes.coordinates?.let { Coordinates(it.latitude, it.longitude) } ?: NoHubLocation,
        timeZone = timeZone,
    )
}

/** A hub without a location set (the sunset/sunrise screens ask for one: only [Coordinates] counts as set). */
object NoHubLocation : AppConfigurator {
    override fun toString(): String = "Invalid"
}

/** The home's hub as a DirigeraHub, again each time it changes; null before a home is loaded. */
val DeviceRepository.dirigeraHub: Flow<DirigeraHub?>
    get() = hubFlow.map { it?.toDirigeraHub() }
