/*
 * Turns a device's per-kind push toggles into a list of allowed events. It hands that list to the
 * push notification repository and returns the repository's Result unchanged.
 */
package app.flow.coroutines

import com.selravik.system2.data.model.dto.push.DevicePushSettings
import com.selravik.system2.data.model.dto.push.DevicePushSettingsAllowedEvent
import com.selravik.system2.legacy_core.pushnotification.PushNotificationRepository

class PushSettingsUpdater(
    private val pushNotificationRepository: PushNotificationRepository,
) {

    @JvmName("updatePushSettings")
    suspend fun updatePushSettings(
        deviceId: String,
        settings: DevicePushSettings,
    ): Result<Unit> {
        // Only the switched-on notifications are sent as allowed events.
        val events = buildList {
            // With open and water-leak on and close off, the list holds opened then waterLeakage;
            // with all three off it is empty.
            if (settings.isOpenPushActive()) add(DevicePushSettingsAllowedEvent(DevicePushSettingsAllowedEvent.EventType.opened))
            if (settings.isClosePushActive()) add(DevicePushSettingsAllowedEvent(DevicePushSettingsAllowedEvent.EventType.closed))
            if (settings.isWaterleakPushActive()) add(DevicePushSettingsAllowedEvent(DevicePushSettingsAllowedEvent.EventType.waterLeakage))
        }
        return pushNotificationRepository.updatePushSettingsForDevice(
            deviceId,
            DevicePushSettings(events),
        )
    }
}
