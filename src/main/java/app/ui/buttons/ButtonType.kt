package app.ui.buttons

import app.ui.components.ItemStyleAlt
import app.ui.components.ItemStyleDefault

/** The button styles by the names the overlays pick them with: Primary is filled, Secondary outlined. */
object ButtonType {
    val Primary: app.ui2.ButtonType = ItemStyleDefault
    val Secondary: app.ui2.ButtonType = ItemStyleAlt
}
