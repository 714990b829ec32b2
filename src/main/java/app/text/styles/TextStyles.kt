package app.text.styles

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.text.TextStyle
import app.tokens.LocalTypography

/** The theme's text styles under the role names the energy comparison card reads them by. */
object TextStyles {
    val heading: TextStyle
        @Composable @ReadOnlyComposable get() = LocalTypography.current.heading.primary

    val bodyEmphasis: TextStyle
        @Composable @ReadOnlyComposable get() = LocalTypography.current.body.emphasis

    val label: TextStyle
        @Composable @ReadOnlyComposable get() = LocalTypography.current.body.label

    val bodySmall: TextStyle
        @Composable @ReadOnlyComposable get() = LocalTypography.current.body.small
}
