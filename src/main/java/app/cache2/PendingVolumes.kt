package app.cache2

import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO
import com.selravik.system2.legacy_core.model.StateAttributesHelper
import kotlinx.coroutines.delay

/**
 * Waits [delayMillis], then sends each speaker-group volume pending in [CoroutineScopeHolder.cache]
 * (audio group id -> volume) to its group and takes it out of the batch. The initialized flag is
 * cleared before sending, so a volume set meanwhile schedules the next flush.
 */
suspend fun CoroutineScopeHolder.flushPendingVolumes(delayMillis: Long) {
    delay(delayMillis)
    CoroutineScopeHolder.initialized.set(false)
    for ((audioGroupId, volume) in HashMap(CoroutineScopeHolder.cache)) {
        // A newer volume for the same group stays pending for the next flush.
        if (!CoroutineScopeHolder.cache.remove(audioGroupId, volume)) continue
        connection.updateDeviceSet(
            audioGroupId,
            DeviceTypeFamilyDTO.SPEAKER,
            StateAttributesHelper.volume(volume)
        )
    }
}
