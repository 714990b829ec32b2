package app.ui.colors

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.ui2.AppTheme

/** The theme's text colours by role, read in composition. */
object TextColors {
    val Primary: Color
        @Composable get() = AppTheme.colors.textPrimary

    val Secondary: Color
        @Composable get() = AppTheme.colors.textSecondary
}
