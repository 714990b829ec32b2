/*
 * Link state whose var fields can be changed in place without copy.
 */
package com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model

import com.selravik.system2.legacy_core.model.Device

data class DeviceEditRemoteLinkUIState(
    var isButtonActive: Boolean = false,
    var title: String? = null,
    var selectableRemotes: List<RemoteOrSensor>? = null,
    var selectableSensors: List<RemoteOrSensor>? = null,
    var selectedDevice: Device? = null
)
