package app.ui.colors

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.ui2.AppTheme

/** The theme's text colours by the name the overlays give them: Subtle is the faint (tertiary) text colour. */
object TextColor {
    val Subtle: Color
        @Composable get() = AppTheme.colors.textTertiary
}
