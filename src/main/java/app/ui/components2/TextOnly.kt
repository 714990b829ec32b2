/*
 * Same fields as HeaderTextOnly: a header string and a color defaulting to ColorValue.DEFAULT.
 */
package app.ui.components2

import app.graphics.ColorValue

data class TextOnly(
    @JvmField val header: String,
    @JvmField val color: Long = ColorValue.DEFAULT
) : ColorSpec(color)
