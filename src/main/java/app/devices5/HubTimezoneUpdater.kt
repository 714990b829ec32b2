package app.devices5

import timber.log.Timber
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
        Timber.i("Updated timezone on hub")
    } catch (t: Throwable) {
        Timber.e(t, "Failed to update timezone")
    }
}
