package app.ui2

import androidx.compose.ui.unit.Density
import app.tokens.SkapaColors
import app.ui.components.IndicatorColors

// What ColorSpaceUtils.PulsingIndicator reads under other names: the density as a call, and the palette's
// indicator colours (packed) for its ColorCategory ordinals 0, 1 and 2.

/** The screen density (pixels per dp). */
fun Density.density(): Float = density

/** The indicator colour of ColorCategory.PrimaryContent. */
val SkapaColors.indicatorPrimary: Long get() = IndicatorColors.of(this).primary

/** The indicator colour of ColorCategory.Emphasised. */
val SkapaColors.indicatorSecondary: Long get() = IndicatorColors.of(this).secondary

/** The indicator colour of ColorCategory.Accessibility. */
val SkapaColors.indicatorTertiary: Long get() = IndicatorColors.of(this).tertiary
