package design

import app.ui.components.PrimaryStyle
import app.ui2.ButtonType

/** The button styles ScreenSectionLambda's sections pick by name (the hub details' reset, the energy data's add). */
object ButtonStyles {
    val primary: ButtonType = PrimaryStyle
}
