/*
 * Launches on the view model scope, clears the resolved place name, then rewrites the hub's entry
 * in the repository's device map with its coordinates set to null.
 */
package app.settings.ui

import androidx.lifecycle.viewModelScope
import app.devices5.DeviceRepository
import app.ui2.withAttributes
import com.selravik.system2.legacy_core.model.Device
import kotlinx.coroutines.launch

/**
 * Clears the resolved location and drops the coordinates from the cached hub device.
 */
internal fun LocationViewModel.deviceResetCoroutine() {
    viewModelScope.launch {
        locationResult.value = null
        (geoUseCase.devicesRepository as DeviceRepository).run {
            // With no hub set nothing changes; with a hub id that has no map entry, the map is
            // still reassigned unchanged.
            hubState.value?.id?.let { hubId ->
                val deviceMap = devicesState.value
                deviceMap[hubId]?.let { device ->
                    deviceMap[hubId] = Device(
                        device.device.withAttributes(device.device.attributes.copy(coordinates = null))
                    )
                }
                devicesState.value = deviceMap
            }
        }
    }
}
