/*
 * Read-only composable getters that pass the current theme's text colours through by name, each
 * callable only during composition.
 */
package app.tokens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import app.ui2.AppTheme

/** The text colours of the enclosing theme ([AppTheme.colors]), read by name. */
object AppPalette {

    /**
     * ReadOnlyComposable lets the getter read the theme without starting a composition group.
     */
    val textPrimary: Color
        @Composable
        @ReadOnlyComposable
        get() = AppTheme.colors.textPrimary

    val textSecondary: Color
        @Composable
        @ReadOnlyComposable
        get() = AppTheme.colors.textSecondary

    val textTertiary: Color
        @Composable
        @ReadOnlyComposable
        get() = AppTheme.colors.textTertiary
}
