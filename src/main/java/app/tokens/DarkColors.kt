package app.tokens

import androidx.compose.ui.graphics.Color
import app.ui2.DarkAppColors

/**
 * The dark palette's colours where a screen keeps them whatever the theme (the energy screens'
 * dark surfaces): the dark palette (DarkAppColors) under the names those screens read.
 */
object DarkColors {
    /** The dark palette's surface. */
    val surface: Color get() = DarkAppColors.surface

    /** The dark palette's content colour, the same in a light theme. */
    val contentFixed: Color get() = DarkAppColors.contentPrimary
}
