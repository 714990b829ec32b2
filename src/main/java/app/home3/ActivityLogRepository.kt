/*
 * Fetches a device's activity log through the hub API from the legacy bridge and turns each raw
 * entry into a typed event. Open/close entries become OpenEvent or CloseEvent, and leak entries
 * whose value is "true" become WaterLeakDetectedEvent. Entries with an unparseable timestamp or an
 * unknown name are logged and dropped, and non-true leak entries are dropped silently, so the
 * result can be shorter than the API's list.
 */
package app.home3

import bridge.LegacyHomeRepoBridge
import timber.log.Timber

import app.ui2.TimeUtils
import device.events.ActivityLogEntry
import device.events.CloseEvent
import device.events.OpenEvent
import device.events.WaterLeakDetectedEvent
import kotlinx.datetime.Instant

class ActivityLogRepository(
    private val legacyHomeRepoBridge: LegacyHomeRepoBridge,
) {
    suspend fun getActivityLog(deviceId: String?, userDeviceId: Int?): List<ActivityLogEntry> {
        // The home info pair holds the authorization header first and the hub API second; a
        // missing pair and a null API both end in IllegalStateException.
        val (authorizationHeader, api) = with(legacyHomeRepoBridge) {
            getHomeInfo()?.run {
                second?.let { hubApi -> Pair(first, hubApi) }
            }
        } ?: throw IllegalStateException("API unavailable")
        return api.getActivityLog(authorizationHeader, deviceId, userDeviceId)
            .mapNotNull { entry ->
                val timestamp = try {
                    with(TimeUtils) { Instant.parseIsoInstant(entry.timestamp) }
                } catch (e: IllegalArgumentException) {
                    Log2.e("Unsupported timestamp format: ${entry.timestamp}", e)
                    return@mapNotNull null
                }
                val name = entry.name
                when (name) {
                    "openCloseClusterIsOpenActivity" -> when (entry.value.toBoolean()) {
                        true -> OpenEvent(entry.deviceId, timestamp)
                        false -> CloseEvent(entry.deviceId, timestamp)
                    }

                    "waterLeakageClusterLeakActivity" -> if (entry.value == "true") {
                        WaterLeakDetectedEvent(entry.deviceId, timestamp)
                    } else {
                        null
                    }

                    else -> {
                        Log2.w("Unsupported activity log with name '$name'")
                        null
                    }
                }
            }
    }
}
