package app.dismount

import app.rotary.RotaryClose
import app.rotary.RotaryViewModel

// The rotary remote's screen under the names its tab callbacks (app.rooms.ui.RoomDetailCallback cases 8 to 12) use.

/** The rotary remote's screen (back, edit, its dialogs). */
typealias DeviceDismountTabViewModel = RotaryViewModel

/** The rotary screen's events by the names the tab callbacks send them under. */
object RotaryEvent {
    /** Back from the rotary screen: closes it. */
    val BackToRotary: app.rotary.RotaryEvent = RotaryClose

    /** Opens the edit screen of the remote [deviceId]. */
    fun GoToEdit(deviceId: String): app.rotary.RotaryEvent = app.rotary.GoToEdit(deviceId)
}
