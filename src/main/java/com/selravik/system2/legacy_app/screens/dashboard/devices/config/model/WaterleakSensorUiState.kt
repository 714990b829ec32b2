/*
 * An immutable snapshot of what the water leak sensor config screen shows: device identity,
 * battery and reachability, leak status with its history, and which notification toggles and scene
 * are active.
 */
package com.selravik.system2.legacy_app.screens.dashboard.devices.config.model

import deviceicon.BatteryLevel
import deviceicon.BatteryLevelDefaults
import com.selravik.system2.domain.model.autogen.ProductPicture
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.ActivityLogRequestStatus
import ui.text.Empty
import ui.text.GroupTitle

/**
 * Every field has a default, so the no-argument constructor gives a starting state: history
 * loading, device reachable, battery at the none default, and toggles and error off. As a data
 * class, updates come from copy(), and states with equal fields compare equal.
 */
data class WaterleakSensorUiState(
    val isDeviceDeleted: Boolean = false,
    val deviceName: String = "",
    val roomName: String? = null,
    val productPicture: ProductPicture? = null,
    val isUpdating: Boolean = false,
    val batteryLevel: BatteryLevel = BatteryLevelDefaults.none,
    val isReachable: Boolean = true,

    val isWaterleakDetected: Boolean = false,
    val lastWaterleakTime: String = "",
    val historyLogStatus: ActivityLogRequestStatus = ActivityLogRequestStatus.LOADING,
    val historyLogs: List<WaterleakHistory> = emptyList(),
    val historyLogsGroupedByDate: Map<Int, List<WaterleakHistory>> = emptyMap(),

    val hasConnectedLights: Boolean = false,
    val hasConnectedSpeakers: Boolean = false,

    val isPushNotificationsActive: Boolean = false,
    val isSpeakerNotificationsActive: Boolean = false,
    val isLightNotificationsActive: Boolean = false,
    val isWaterleakSceneExists: Boolean = false,
    val waterleakSubtext: GroupTitle = Empty,

    val isShowError: Boolean = false
)
