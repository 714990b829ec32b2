package app.devices5

import app.log.Log2
import com.selravik.system2.data.model.dto.hub.LegacyHubDTO
import com.selravik.system2.legacy_core.model.StateAttributesHelper

private suspend fun DeviceRepository.updateHubTimezone(
    hub: LegacyHubDTO, timezone: String?
) {
    // Without a current session nothing is sent and nothing is logged.
    val api = hubRepository.getActiveConnection()?.hubApi ?: return
    try {
        api.editDevice(
            authorization = hubRepository.getActiveConnection()?.authorizationHeader() ?: "",
            deviceId = hub.id,
            attributes = StateAttributesHelper.timezone(timezone!!)
        )
        Log2.info("Updated timezone on hub")
    } catch (t: Throwable) {
        Log2.e(t, "Failed to update timezone")
    }
}

/**
 * The phone's [timezone] sent to the [hub] (EventDispatcher kind 11: a loaded home whose hub keeps another zone); the hub
 * repository's timezoneUpdateInProgress is set while it runs.
 */
internal suspend fun DeviceRepository.sendHubTimezone(hub: LegacyHubDTO, timezone: String?) {
    hubRepository.timezoneUpdateInProgress.value = true
    try {
        updateHubTimezone(hub, timezone)
    } finally {
        hubRepository.timezoneUpdateInProgress.value = false
    }
}
