package app.ui.compose5

import androidx.compose.ui.text.font.FontWeight

/**
 * FontWeight.Companion's constant under its shrunk name (F1.A_2.j0): the bold weight, the one
 * the typesets' heading styles take (TypeScale.headingStyle, SkapaTypesetFactory).
 */
val FontWeight.Companion.j0: FontWeight get() = Bold
