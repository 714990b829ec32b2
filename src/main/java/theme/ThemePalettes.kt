package theme

import app.ui2.AppColors
import app.ui2.LightAppColors

/** Fixed palettes for drawing outside a theme's composition (badges on pictures). */
object ThemePalettes {
    /** The default (light) palette. */
    @JvmField
    val DEFAULT: AppColors = LightAppColors
}
