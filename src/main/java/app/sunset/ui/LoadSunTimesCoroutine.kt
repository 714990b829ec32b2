package app.sunset.ui

import app.device.model.Hub
import app.device.model.MotionSensor
import app.device.model.SunriseOffset
import app.device.model.SunsetOffset
import app.device.model.SunsetSunrise
import com.selravik.system2.screen.dashboard.control.motionsensor.sunsetsunrise.model.SunPosition
import timber.log.Timber

/**
 * Fills state from the hub's next sunrise and sunset and the sensor's SunsetSunrise mode. A
 * missing sensor, either time or that mode logs and sends TileEvent.
 */
suspend fun SunsetSunriseViewModel.loadSunTimes(
    it: Pair<Hub?, MotionSensor?>,
) {
    val newState = it.first
    val device = it.second
    if (device == null) {
        Timber.e("No motion sensor device found")
        sendEvent(TileEvent)
        return
    }
    val sunrise = newState?.sunsetSunrise?.nextSunrise
    val sunset = newState?.sunsetSunrise?.nextSunset
    val mode = device.mode as? SunsetSunrise
    if (sunrise == null || sunset == null || mode == null) {
        Timber.e("Couldn't get sunset/sunrise times for motions sensor")
        sendEvent(TileEvent)
        return
    }
    val onPosition = when (mode.onOffset) {
        is SunriseOffset -> SunPosition.SUNRISE
        is SunsetOffset -> SunPosition.SUNSET
        // What the compiled exhaustive when does for any other condition (Condition is open here).
        else -> throw NoWhenBranchMatchedException()
    }
    // The lights turn off at the opposite sun position.
    val offPosition = if (onPosition == SunPosition.SUNSET) SunPosition.SUNRISE else SunPosition.SUNSET

    val onOffset = offsetFromMinutes(mode.onOffset.minutes)
    // Only the minutes of offOffset are used; the off position always comes from the on position.
    val offOffset = offsetFromMinutes(mode.offOffset.minutes)
    // Baseline for hasChanges, so Save starts disabled.
    sunPositionOn = onPosition
    sunPositionOff = offPosition
    offsetOn = onOffset
    offsetOff = offOffset
    updateState(SunsetSunriseUpdate(device, sunrise, sunset, this, onPosition, onOffset, offPosition, offOffset))
}
