package app.ui.components2

import app.graphics.ColorValue

/**
 * Same fields as HeaderAndDescription, but color defaults to ColorValue.DEFAULT.
 */
data class HeaderAndLightDescription(
    val title: String,
    val description: String,
    override val color: ColorValue = ColorValue.DEFAULT
) : ColorSpec(color)
