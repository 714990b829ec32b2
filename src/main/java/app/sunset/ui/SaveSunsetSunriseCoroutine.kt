/*
 * Builds a SunsetSunrise mode from the picked on and off positions and offsets and sends it to the
 * sensor through setLevel. The state is updated once before the request and once more depending on
 * whether the returned result failed.
 */
package app.sunset.ui

import app.action.SingleDeviceAction
import app.device.model.SunriseOffset
import app.device.model.SunsetOffset
import app.device.model.SunsetSunrise
import app.scenes4.StateUpdateLambda
import com.selravik.system2.screen.dashboard.control.motionsensor.sunsetsunrise.model.SunPosition

suspend fun SunsetSunriseViewModel.saveSunsetSunrise() {
    // Without a loaded sensor nothing is sent and the state is left untouched.
    val sensor = currentState.motionSensor ?: return
    // Update 25 is applied before the request; 26 follows success and 27 follows failure.
    updateState(StateUpdateLambda(25))
    val action =
        SingleDeviceAction(
            sensor,
        )
    // The position picks the offset type and the offset's minutes carry over, so SUNSET with a
    // picked offset becomes a SunsetOffset of that offset's minutes.
    val onOffset =
        when (currentState.selectedSunPositionOn) {
            SunPosition.SUNRISE -> {
                SunriseOffset(currentState.selectedSunPositionOffsetOn.minutes)
            }

            SunPosition.SUNSET -> {
                SunsetOffset(currentState.selectedSunPositionOffsetOn.minutes)
            }
        }
    val offOffset =
        when (currentState.selectedSunPositionOff) {
            SunPosition.SUNRISE -> {
                SunriseOffset(currentState.selectedSunPositionOffsetOff.minutes)
            }

            SunPosition.SUNSET -> {
                SunsetOffset(currentState.selectedSunPositionOffsetOff.minutes)
            }
        }
    val sunsetSunrise =
        SunsetSunrise(
            onOffset,
            offOffset,
        )
    // The sensor's current onDuration is passed along with the new mode.
    val result = motionSensorRepository.setLevel(
        sensor.onDuration,
        action,
        sunsetSunrise,
    )
    if (result.isFailure) {
        updateState(StateUpdateLambda(27))
    } else {
        updateState(StateUpdateLambda(26))
    }
}
