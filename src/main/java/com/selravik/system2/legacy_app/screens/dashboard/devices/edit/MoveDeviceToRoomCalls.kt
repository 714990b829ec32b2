package com.selravik.system2.legacy_app.screens.dashboard.devices.edit

import androidx.lifecycle.viewModelScope
import app.devices.edit.MoveDeviceToRoomCollector
import app.devices.edit.MoveDeviceToRoomViewModel
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The device the move screen moves ([deviceId], the fragment's argument): the home's device with that id, as it
 * changes, goes to the screen's selected-device handling (MoveDeviceToRoomCollector's device kind: its name, room and
 * the prompt texts). Stops with the view model.
 */
fun MoveDeviceToRoomViewModel.collectDeviceName(deviceId: String) {
    viewModelScope.launch {
        deviceRepository.getDeviceHistory(deviceId)
            .map { devices -> devices.firstOrNull() }
            .distinctUntilChanged()
            .collect(MoveDeviceToRoomCollector(this@collectDeviceName, 2))
    }
}
