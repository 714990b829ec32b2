/*
 * Passes the device to deviceRepository as its new state.
 */
package app.musicplayer

import com.selravik.system2.legacy_core.model.Device

suspend fun SessionViewModel.selectDeviceCoroutine(device: Device) {
    deviceRepository.updateDeviceState(device)
}
