package app.ui.tokens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import app.ui2.AppColors
import app.ui2.AppTheme

/** The colours of the enclosing theme, as the purifier cards read them (colors.textPrimary ...). */
object ColorTokens {
    val colors: AppColors
        @Composable
        @ReadOnlyComposable
        get() = AppTheme.colors
}
