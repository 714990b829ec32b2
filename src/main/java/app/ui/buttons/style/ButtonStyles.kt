package app.ui.buttons.style

import app.ui.components.ItemStyleAlt
import app.ui.components.ItemStyleDefault
import app.ui2.ButtonType

/** The primary button style (filled, [ItemStyleDefault]) under the name the overlays use. */
val PrimaryButtonStyle: ButtonType = ItemStyleDefault

/** The secondary button style (outlined, [ItemStyleAlt]) under the name the overlays use. */
val SecondaryButtonStyle: ButtonType = ItemStyleAlt
