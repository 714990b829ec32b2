package app.ui.buttons

import app.ui.components.PlainStyle
import app.ui2.ButtonType

/** The button styles by the names the settings actions pick them with: an icon action has no fill. */
object ButtonStyles {
    val Icon: ButtonType = PlainStyle
}
