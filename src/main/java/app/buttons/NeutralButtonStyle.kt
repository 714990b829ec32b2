package app.buttons

import app.ui.components.ItemStyleAlt
import app.ui2.ButtonType

/** The neutral (outlined, not the main action) button style: the install dialog's dismiss button. */
val NeutralButtonStyle: ButtonType = ItemStyleAlt
