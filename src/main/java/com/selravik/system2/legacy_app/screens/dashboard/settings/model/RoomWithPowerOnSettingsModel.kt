/*
 * Represents a room with its devices, deriving a room-wide power-on setting and reachability from
 * them.
 */
package com.selravik.system2.legacy_app.screens.dashboard.settings.model

import com.selravik.system2.legacy_core.model.PowerOnSetting

data class RoomWithPowerOnSettingsModel(
    val roomColorRes: Int,
    val roomIconRes: Int,
    val roomName: String,
    val roomId: String,
    val devices: List<DeviceWithPowerOnSettingsModel>,
) {
    val powerOnSetting: PowerOnSetting
        get() {
            val allSettings = devices.groupBy { it.powerOnSetting }
            // Two distinct device settings give MIXED, while a single shared setting is returned
            // as is; an empty device list makes first() throw.
            return if (allSettings.size > 1) {
                PowerOnSetting.MIXED
            } else {
                devices.first().powerOnSetting
            }
        }

    val isReachable: Boolean
        get() = devices.any { it.isReachable }
}
