/*
 * Carries one snapshot of the activity log screen: the sensor (which may be null), the hub time
 * zone, both action texts, the log state and an error flag.
 */
package activitylog

import app.device.model.BatteryDevice
import app.hub.discovery2.HubTimeZone
import ui.text.GroupTitle

data class ActivityLogUiState2(
    val sensor: BatteryDevice?,
    val hubTimeZone: HubTimeZone,
    val firstActivityActionsDescription: GroupTitle,
    val secondActivityActionsDescription: GroupTitle,
    val activityLogState: DeviceTag,
    val showError: Boolean
) {
    /**
     * The output is labelled State rather than with the class name.
     */
    override fun toString(): String =
        "State(sensor=$sensor, hubTimeZone=$hubTimeZone, firstActivityActionsDescription=$firstActivityActionsDescription" +
            ", secondActivityActionsDescription=$secondActivityActionsDescription, activityLogState=$activityLogState, showError=$showError)"
}
