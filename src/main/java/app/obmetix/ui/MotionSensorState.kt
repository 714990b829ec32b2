/*
 * Holds everything the motion sensor screen shows as one immutable snapshot, and gives Java
 * callers a masked copy that replaces chosen fields in one call. A new state is built from the old
 * one through either the generated copy or the companion copy, whose mask picks which fields keep
 * their old values. The event handler reads motionSensor from the current snapshot to build its
 * schedule and sunset/sunrise routes, and it casts the held state to this type to do so.
 */
package app.obmetix.ui

import android.graphics.Bitmap
import app.device.model.ControlMode
import app.device.model.MotionSensor
import app.ui2.BaseComposables
import com.selravik.system2.domain.model.device.RemoteActionDuration
import com.selravik.system2.legacy_app.screens.dashboard.devices.config.model.ConnectedDevice

/**
 * As a data class, its equals, hashCode, componentN functions and generated copy cover all 20
 * constructor fields, and only toString is replaced. isLoading and dropdownItems can change only
 * through the generated copy, because the companion copy always keeps them.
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
    /**
     * Bit i has the value 1 shl i, so motionSensor is 2, selectedActivityType is 32 and
     * dialogState is 524288, while the values 1 and 131072 are never tested. For example, mask 6
     * keeps motionSensor and isOffline and takes the other 16 set fields from the arguments. For
     * the seven non-null fields whose parameter is nullable, a null argument also keeps the old
     * value when the bit is clear. For the four nullable fields (motionSensor, devicePictureBitmap
     * and both sub-texts), a clear bit with a null argument clears the field.
     */
    companion object {
        /**
         * The lowered copy StateCopyFunction.java calls: the state, its fields in order but isLoading (field 0) and
         * dropdownItems (field 17), which stay, then a mask whose bit i set keeps the state's field i.
         */
        @JvmStatic
        fun copy(state: MotionSensorState, motionSensor: MotionSensor?, isOffline: Boolean, isUpdating: Boolean, devicePictureBitmap: Bitmap?, selectedActivityType: ControlMode?, configuredDurationMinutes: Long, selectedDurationMinutes: RemoteActionDuration?, connectedDevices: List<ConnectedDevice>?, isSunsetSunriseLocationValid: Boolean, isApiSupportSunsetSunrise: Boolean, areThereValidTargetsForThisRemote: Boolean, scheduleTimesSubText: String?, sunsetSunriseTimesSubText: String?, firstItem: RemoteActionDuration?, secondItem: RemoteActionDuration?, thirdItem: RemoteActionDuration?, hubHasSunsetSunriseTimes: Boolean, dialogState: SensorLoadState?, mask: Int): MotionSensorState = state.copy(
            motionSensor = if ((mask and 2) != 0) state.motionSensor else motionSensor,
            isOffline = if ((mask and 4) != 0) state.isOffline else isOffline,
            isUpdating = if ((mask and 8) != 0) state.isUpdating else isUpdating,
            devicePictureBitmap = if ((mask and 16) != 0) state.devicePictureBitmap else devicePictureBitmap,
            selectedActivityType = if ((mask and 32) != 0 || selectedActivityType == null) state.selectedActivityType else selectedActivityType,
            configuredDurationMinutes = if ((mask and 64) != 0) state.configuredDurationMinutes else configuredDurationMinutes,
            selectedDurationMinutes = if ((mask and 128) != 0 || selectedDurationMinutes == null) state.selectedDurationMinutes else selectedDurationMinutes,
            connectedDevices = if ((mask and 256) != 0 || connectedDevices == null) state.connectedDevices else connectedDevices,
            isSunsetSunriseLocationValid = if ((mask and 512) != 0) state.isSunsetSunriseLocationValid else isSunsetSunriseLocationValid,
            isApiSupportSunsetSunrise = if ((mask and 1024) != 0) state.isApiSupportSunsetSunrise else isApiSupportSunsetSunrise,
            areThereValidTargetsForThisRemote = if ((mask and 2048) != 0) state.areThereValidTargetsForThisRemote else areThereValidTargetsForThisRemote,
            scheduleTimesSubText = if ((mask and 4096) != 0) state.scheduleTimesSubText else scheduleTimesSubText,
            sunsetSunriseTimesSubText = if ((mask and 8192) != 0) state.sunsetSunriseTimesSubText else sunsetSunriseTimesSubText,
            firstItem = if ((mask and 16384) != 0 || firstItem == null) state.firstItem else firstItem,
            secondItem = if ((mask and 32768) != 0 || secondItem == null) state.secondItem else secondItem,
            thirdItem = if ((mask and 65536) != 0 || thirdItem == null) state.thirdItem else thirdItem,
            hubHasSunsetSunriseTimes = if ((mask and 262144) != 0) state.hubHasSunsetSunriseTimes else hubHasSunsetSunriseTimes,
            dialogState = if ((mask and 524288) != 0 || dialogState == null) state.dialogState else dialogState,
        )
    }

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
