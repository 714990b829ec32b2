package app.obmetix.ui

import android.graphics.Bitmap
import app.device.model.ControlMode
import app.device.model.MotionSensor
import app.ui2.BaseComposables
import com.selravik.system2.domain.model.device.RemoteActionDuration
import com.selravik.system2.legacy_app.screens.dashboard.devices.config.model.ConnectedDevice

/**
 * Holds everything the motion sensor screen shows. motionSensor can be null, and the event handler
 * then ignores the schedule and sunset/sunrise events, since both routes need the sensor id. The
 * toString below lists every field, including the bitmap and the dialog state, so logging a state
 * prints all of them.
 */
data class MotionSensorState(
    val isLoading: Boolean,
    val motionSensor: MotionSensor?,
    val isOffline: Boolean,
    val isUpdating: Boolean,
    val devicePictureBitmap: Bitmap?,
    val selectedActivityType: ControlMode,
    val configuredDurationMinutes: Long,
    val selectedDurationMinutes: RemoteActionDuration,
    val connectedDevices: List<ConnectedDevice>,
    val isSunsetSunriseLocationValid: Boolean,
    val isApiSupportSunsetSunrise: Boolean,
    val areThereValidTargetsForThisRemote: Boolean,
    val scheduleTimesSubText: String?,
    val sunsetSunriseTimesSubText: String?,
    val firstItem: RemoteActionDuration,
    val secondItem: RemoteActionDuration,
    val thirdItem: RemoteActionDuration,
    val dropdownItems: List<RemoteActionDuration>,
    val hubHasSunsetSunriseTimes: Boolean,
    val dialogState: SensorLoadState
) {
    // Printed under the name State.
    override fun toString(): String =
        "State(isLoading=$isLoading, motionSensor=$motionSensor, isOffline=$isOffline, isUpdating=$isUpdating" +
            ", devicePictureBitmap=$devicePictureBitmap, selectedActivityType=$selectedActivityType" +
            ", configuredDurationMinutes=$configuredDurationMinutes" +
            ", selectedDurationMinutes=$selectedDurationMinutes, connectedDevices=$connectedDevices" +
            ", isSunsetSunriseLocationValid=$isSunsetSunriseLocationValid" +
            ", isApiSupportSunsetSunrise=$isApiSupportSunsetSunrise" +
            ", areThereValidTargetsForThisRemote=$areThereValidTargetsForThisRemote" +
            ", scheduleTimesSubText=$scheduleTimesSubText, sunsetSunriseTimesSubText=$sunsetSunriseTimesSubText" +
            ", firstItem=$firstItem, secondItem=$secondItem, thirdItem=$thirdItem, dropdownItems=$dropdownItems" +
            ", hubHasSunsetSunriseTimes=$hubHasSunsetSunriseTimes, dialogState=$dialogState)"
}
