package app.tokens

import androidx.compose.ui.graphics.Color

/**
 * The inverse icon colour of a palette: its fifth text-and-icon token, the content colour that
 * ButtonDefaults2 puts on the primary (inverse) button surfaces. Callers read it from the dark
 * palette directly (DarkSkapaColors.darkColors.iconInverse).
 */
val SkapaColors.iconInverse: Color get() = Color(textAndIcon5.toULong())
