package app.ui.control

/** What a device's scene screen asks of its host (ScreenEventHandler kind 17): go back, open the device's control. */
enum class ControlEvent { BACK, OPEN_CONTROL }

/** A device scene screen's events under the name its host compares them by. */
object ControlEvents {
    val BACK = ControlEvent.BACK
    val OPEN_CONTROL = ControlEvent.OPEN_CONTROL
}
