package app.ui.compose5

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
