package app.ui.components2

import app.graphics.ColorValue

/**
 * Same fields as TextOnly, so only the type tells the two apart.
 */
data class HeaderTextOnly(
    val title: String,
    override val color: ColorValue = ColorValue.DEFAULT
) : ColorSpec(color)
