package styles

import app.ui.components.ItemStyleDefault
import app.ui2.ButtonType

/** The primary (filled) button style, [ItemStyleDefault], under the name the hand-lowered screen content uses. */
@JvmField
val PrimaryButtonStyle: ButtonType = ItemStyleDefault
