package app.sensor.notifications

import activitylog.ActivityLogUiState2
import app.device.model.BatteryDevice
import kotlinx.datetime.TimeZone

/**
 * The sensor's notification screen state step posted for each sensor and hub time zone (DashboardLambda's
 * push settings kind): the state then shows this sensor in this time zone.
 */
class NotificationRequest(val sensor: BatteryDevice, val timeZone: TimeZone) : (ActivityLogUiState2) -> ActivityLogUiState2 {
    override fun invoke(state: ActivityLogUiState2): ActivityLogUiState2 = state.copy(sensor = sensor, hubTimeZone = timeZone)
}
