package app.tokens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

/** The theme's type scale under the name the hub onboarding screens read it by (SkapaTheme.typesets). */
object SkapaTheme {
    val typesets: AppTypography
        @Composable
        @ReadOnlyComposable
        get() = LocalSkapaTypesets.current
}
