package app.ui.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.ui2.AppTheme

/**
 * The colour role of a label (StatusResultComposables' swatch captions pass PRIMARY): each role
 * reads its colour from the app's theme.
 */
enum class Appearance {
    PRIMARY;

    /** This role's colour in the current theme. */
    val color: Color
        @Composable get() = when (this) {
            PRIMARY -> AppTheme.colors.textPrimary
        }
}
