package app.tokens

import androidx.compose.ui.graphics.Color

/**
 * The inverse icon colour of a palette: its fifth text-and-icon token, the content colour that
 * ButtonDefaults2 puts on the primary (inverse) button surfaces. Callers read it from the dark
 * palette directly (DarkSkapaColors.darkColors.iconInverse).
 */
val SkapaColors.iconInverse: Color get() = Color(textAndIcon5.toULong())

/** The emphasised text colour of a palette: its first (strongest) text-and-icon token. */
val SkapaColors.textEmphasis: Color get() = Color(textAndIcon1.toULong())

/**
 * The secondary text colour of a palette: its second text-and-icon token (the light palette's
 * grey484848, AppColors' textSecondary).
 */
val SkapaColors.textSecondary: Color get() = Color(textAndIcon2.toULong())
