package app.dashboard2

import app.device.flow.RepositoryAccessor
import com.selravik.system2.legacy_core.model.StateAttributesHelper

/**
 * Sends [volume] as the device's new volume level, as given (the soundbar's volume steps apply no
 * bounds).
 */
suspend fun RepositoryAccessor.setVolume(deviceId: String, volume: Int) {
    repository.updateDeviceStateSafely(deviceId, StateAttributesHelper.volume(volume))
}
