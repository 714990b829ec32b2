package app.tokens

import androidx.compose.runtime.ProvidableCompositionLocal

/** The theme's text styles ([AppTypography]) under the name the stepper reads them by. */
typealias ThemeTypography = AppTypography

/** The theme's text styles under the name the hand-lowered stepper reads them by: [local] is [LocalAppTypography]. */
object LocalThemeTypography {
    val local: ProvidableCompositionLocal<AppTypography> get() = LocalAppTypography
}
