package app.rooms.ui

import app.dashboard.control.SensorActionCallbacks

// What RoomDetailCallback's cases call on their receivers, under the names the cases use.

/** Closes the sensor action screen's dialog ([SensorActionCallbacks.onDismiss]). */
internal fun SensorActionCallbacks.onDismissDialog() = onDismiss()

/** Sends [event] to the rotary remote's screen. */
internal fun app.rotary.RotaryViewModel.onEvent(event: app.rotary.RotaryEvent) = sendEvent(event)
