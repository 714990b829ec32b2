package app.components

import app.ui.components.ItemStyleDefault
import app.ui2.ButtonType

/** The primary (filled) button style ([ItemStyleDefault]) under the name the testing screen picks it by. */
val PrimaryStyle: ButtonType = ItemStyleDefault
