/*
 * Immutable state for the create-or-edit-set screen, updated through copy.
 */
package com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model

import com.selravik.system2.legacy_core.model.Device

data class CreateEditSetUiState(
    val isLoading: Boolean = true,
    val selectedDevice: Device? = null,
    val initialSetDevices: List<Device> = emptyList(),
    val roomAllSelectableDevices: List<Device> = emptyList(),
    val setSelectedDevices: List<Device> = emptyList()
) {
    /**
     * True only when the device has a set and a non-empty deviceSetDevices list; a null or empty
     * list counts as creating.
     */
    val isEdit: Boolean
        get() = selectedDevice?.deviceSet != null &&
                !selectedDevice.deviceSetDevices.isNullOrEmpty()
}
