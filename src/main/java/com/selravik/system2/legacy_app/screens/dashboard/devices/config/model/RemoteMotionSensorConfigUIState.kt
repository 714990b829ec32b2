/*
 * Holds the state of a remote motion sensor configuration screen as one immutable data class
 * value: loading and update flags, the device with its name, picture and battery level, the chosen
 * active mode and duration, the sensor config, connected devices, and schedule or sunset-sunrise
 * text.
 */
package com.selravik.system2.legacy_app.screens.dashboard.devices.config.model

import android.graphics.Bitmap
import android.text.SpannableString
import com.selravik.system2.data.model.dto.device.attributes.SensorConfigDTO
import com.selravik.system2.domain.model.device.RemoteActionDuration
import com.selravik.system2.legacy_core.model.Device
import deviceicon.BatteryLevel
import deviceicon.BatteryLevelDefaults

/**
 * The defaults form a starting state with nothing loaded, no device, no mode picked, duration NONE
 * and 0 configured minutes, while areThereValidTargetsForThisRemote starts true.
 * isRemoteUpdateNeeded is nullable, so null is a third state beside true and false. The three
 * direct duration choices default to 2, 3 and 5 minutes, and dropdownItems to 10, 15, 20, 30, 40
 * and 60 minutes.
 */
data class RemoteMotionSensorConfigUIState(
    val isLoading: Boolean = false,
    val isRemoteUpdateNeeded: Boolean? = false,
    val isOffline: Boolean = false,
    val isUpdating: Boolean = false,
    val deviceBatteryLevel: BatteryLevel = BatteryLevelDefaults.none,
    val device: Device? = null,
    val deviceName: SpannableString = SpannableString(""),
    val devicePictureBitmap: Bitmap? = null,
    val selectedActivityType: MotionSensorActiveMode? = null,
    val configuredDurationMinutes:Long = 0,
    val selectedDurationMinutes: RemoteActionDuration = RemoteActionDuration.NONE,
    val sensorConfig: SensorConfigDTO? = null,
    val connectedDevices: List<ConnectedDevice> = emptyList(),
    val isSunsetSunriseLocationValid: Boolean = false,
    val isApiSupportSunsetSunrise: Boolean = false,
    val isDeviceRemoved: Boolean = false,
    val areThereValidTargetsForThisRemote: Boolean = true,
    val isConfigurationChangedFailed: Boolean = false,
    val scheduleTimes: String? = null,
    val sunsetSunriseTimes: String?=null,
    val firstItem: RemoteActionDuration = RemoteActionDuration.TWO_MIN,
    val secondItem: RemoteActionDuration = RemoteActionDuration.THREE_MIN,
    val thirdItem: RemoteActionDuration = RemoteActionDuration.FIVE_MIN,
    val dropdownItems: List<RemoteActionDuration> = listOf(
        RemoteActionDuration.TEN_MIN, RemoteActionDuration.FIFTEEN_MIN,
        RemoteActionDuration.TWENTY_MIN, RemoteActionDuration.THIRTY_MIN,
        RemoteActionDuration.FOURTY_MIN, RemoteActionDuration.SIXTY_MIN
    )
)
