/*
 * Header string alone; color, defaulting to ColorValue.DEFAULT, is passed to ColorSpec.
 */
package app.ui.components2

import app.graphics.ColorValue

data class HeaderTextOnly(
    @JvmField val header: String,
    @JvmField val color: Long = ColorValue.DEFAULT
) : ColorSpec(color)
