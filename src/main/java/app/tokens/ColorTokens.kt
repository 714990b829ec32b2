package app.tokens

import app.ui2.AppColors
import app.ui2.LightAppColors

/**
 * Colour sets read outside the theme: [fixed], the light set, for content drawn on fixed colours
 * (a device group's colour) that must not change with the theme.
 */
object ColorTokens {
    val fixed: AppColors get() = LightAppColors
}
