package app.devices.ui2

import app.ui.components.ItemStyleDefault
import app.ui2.ButtonType

/**
 * The filled (primary) button style, [ItemStyleDefault], under the name SelectableLabelItem passes as a value: the
 * selected section is a filled button, the others are chips.
 */
internal val ButtonStyle: ButtonType get() = ItemStyleDefault
