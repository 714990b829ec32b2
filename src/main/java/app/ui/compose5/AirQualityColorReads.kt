package app.ui.compose5

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import app.tokens.SkapaColors

// The colour roles the air quality screens read from the palette (AirQualityComposables), as the
// palette's packed colour values.

/** Text of a metric with a reading: the strongest text token. */
val SkapaColors.active: Long
    get() = textAndIcon1

/** Text and bars of a metric without a reading, or drawn alike: the tertiary (subdued) text token. */
val SkapaColors.inactive: Long
    get() = textAndIcon3

/** A low level (good air): the positive semantic colour. */
val SkapaColors.levelLow: Long
    get() = semanticPositive

/** A medium level: the caution semantic colour. */
val SkapaColors.levelMid: Long
    get() = semanticCaution

/** A high level (poor air): the negative semantic colour. */
val SkapaColors.levelHigh: Long
    get() = semanticNegative

/** A packed palette colour as an ARGB int (the air quality icons' platform tint). */
fun Long.toArgb(): Int = Color(toULong()).toArgb()

/**
 * The icon tint filter of a packed palette [color] in [blendMode] (the air quality level icons):
 * the same filter as the platform one they build beside it ([nativeColorFilter]).
 */
@Suppress("UNUSED_PARAMETER")
fun BlendModeColorFilter(color: Long, blendMode: BlendMode, nativeColorFilter: android.graphics.ColorFilter): BlendModeColorFilter =
    BlendModeColorFilter(Color(color.toULong()), blendMode)
