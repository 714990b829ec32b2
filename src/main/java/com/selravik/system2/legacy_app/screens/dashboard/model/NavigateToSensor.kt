/*
 * Carries a device id, its type, and whether to open its sensor.
 */
package com.selravik.system2.legacy_app.screens.dashboard.model

import com.selravik.system2.data.model.dto.device.DeviceTypeDTO

data class NavigateToSensor(val deviceId: String, val deviceType: DeviceTypeDTO, val shouldNavigateToSensor: Boolean)
