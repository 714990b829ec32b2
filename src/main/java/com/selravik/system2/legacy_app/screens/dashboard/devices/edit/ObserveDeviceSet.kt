package com.selravik.system2.legacy_app.screens.dashboard.devices.edit

import androidx.lifecycle.viewModelScope
import app.devices.edit.DeviceEditViewModel2
import app.devices.edit.DeviceListCollector
import app.devices5.DeviceRepository
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The device the edit screens edit (DeviceEditActivity's EXTRAS_DEVICE_ID): the home's device with [deviceId], as the
 * hub's device list changes, becomes the selected device (DeviceListCollector's device kind); once it is gone from
 * the home, its id goes to editedDeviceLiveData. Stops with the view model.
 */
fun DeviceEditViewModel2.observeDeviceSet(deviceId: String) {
    viewModelScope.launch {
        (devicesRepository as DeviceRepository).settingsFlow
            .map { devices -> devices.firstOrNull { it.id == deviceId } }
            .distinctUntilChanged()
            .collect(DeviceListCollector(this@observeDeviceSet, 5))
    }
}
