package app.tokens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.text.TextStyle

/**
 * The design tokens of the enclosing theme as the highlight text style reads them
 * (`LocalSkapaTokens.current.typesets.heading`, ScreenContent.highlightTextStyle): the app's typography.
 */
object LocalSkapaTokens {
    val current: SkapaTokens
        @Composable @ReadOnlyComposable get() = SkapaTokens(LocalAppTypography.current)
}

/** The tokens over [typography]. */
class SkapaTokens(typography: AppTypography) {
    val typesets: SkapaTokenTypesets = SkapaTokenTypesets(typography)
}

/** The text styles of the tokens: [heading] is the regular heading. */
class SkapaTokenTypesets(typography: AppTypography) {
    val heading: TextStyle = typography.heading.regular
}
