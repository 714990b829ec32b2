package app.cache2

import com.selravik.system2.legacy_core.model.StateAttributesHelper
import kotlinx.coroutines.delay

class VolumeSyncCoroutine(
    private val delayMillis: Long,
    private val cache: CoroutineScopeHolder,
) {
    // Waits, then pushes every pending volume change and resets the shared pending state.
    suspend fun sync() {
        // The wait lets changes made meanwhile be pushed together, one update per device.
        delay(delayMillis)
        CoroutineScopeHolder.initialized.set(false)

        // Keyed by device id, so only the latest pending volume of each device is sent.
        for ((deviceId, volume) in CoroutineScopeHolder.cache) {
            val payload = StateAttributesHelper.volume(volume)
            cache.connection.updateDeviceStateSafely(deviceId, payload)
            CoroutineScopeHolder.cache.remove(deviceId, volume)
        }
    }
}
