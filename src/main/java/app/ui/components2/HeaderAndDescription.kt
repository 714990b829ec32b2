package app.ui.components2

import app.graphics.ColorValue

/**
 * Unlike the sibling headers, color has no default and must be passed.
 */
data class HeaderAndDescription(
    val title: String,
    val description: String,
    override val color: ColorValue
) : ColorSpec(color)
