package app.rooms.ui

import androidx.compose.runtime.MutableState
import app.dashboard.control.SensorActionCallbacks
import app.dialog.LambdaMarker

// What RoomDetailCallback's cases call on their receivers, under the names the cases use.

/** Closes the sensor action screen's dialog ([SensorActionCallbacks.onDismiss]). */
internal fun SensorActionCallbacks.onDismissDialog() = onDismiss()

/** Sends [event] to the rotary remote's screen. */
internal fun app.rotary.RotaryViewModel.onEvent(event: app.rotary.RotaryEvent) = sendEvent(event)

/** Hides the dialog a flow's navigator shows (kind 19 clears its removal flow's dialog). */
internal fun MutableState<LambdaMarker?>.clearDialog() {
    value = null
}
