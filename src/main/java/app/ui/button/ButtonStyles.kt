package app.ui.button

import app.ui.components.ItemStyleAlt
import app.ui2.ButtonType

/** The secondary button style (outlined, [ItemStyleAlt]) under the name the air-quality sheets use. */
val SecondaryButtonStyle: ButtonType = ItemStyleAlt
