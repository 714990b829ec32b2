package app.ui.compose5

import androidx.compose.ui.graphics.Color
import app.tokens.SkapaColors

/** The level marker's colours in [colors] (AirQualityComposables.TintedBackground). */
class SkapaIndicatorColors(private val colors: SkapaColors) {
    /** The marker's outline: the palette's first neutral, so the marker stands out from the level bar. */
    fun color(): Color = Color(colors.neutral1.toULong())
}

/** The palette's level marker colours. */
fun SkapaColors.indicator(): SkapaIndicatorColors = SkapaIndicatorColors(this)
