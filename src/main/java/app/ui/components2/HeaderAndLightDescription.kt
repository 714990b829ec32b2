/*
 * Header and description strings; color defaults to ColorValue.DEFAULT and goes to ColorSpec.
 */
package app.ui.components2

import app.graphics.ColorValue

data class HeaderAndLightDescription(
    @JvmField val header: String,
    @JvmField val description: String,
    @JvmField val color: Long = ColorValue.DEFAULT
) : ColorSpec(color)
