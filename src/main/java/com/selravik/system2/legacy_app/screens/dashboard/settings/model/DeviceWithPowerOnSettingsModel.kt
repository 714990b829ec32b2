/*
 * One device row for power-on settings: icon resource, name, id, reachability, an optional device
 * set and its current PowerOnSetting.
 */
package com.selravik.system2.legacy_app.screens.dashboard.settings.model

import androidx.annotation.DrawableRes
import com.selravik.system2.data.model.dto.device.DeviceSetDTO
import com.selravik.system2.legacy_core.model.PowerOnSetting

data class DeviceWithPowerOnSettingsModel(
    @DrawableRes val deviceIconRes: Int,
    val deviceName: String,
    val deviceId: String,
    val isReachable: Boolean,
    val deviceSet: DeviceSetDTO?,
    val powerOnSetting: PowerOnSetting
)
