/*
 * Header and description strings, with a required color forwarded to ColorSpec.
 */
package app.ui.components2

import app.graphics.ColorValue

data class HeaderAndDescription(
    @JvmField val header: String,
    @JvmField val description: String,
    @JvmField val color: Long
) : ColorSpec(color)
