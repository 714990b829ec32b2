package app.textcolor

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import app.ui2.LocalAppColors

/**
 * How strongly a text stands out from its background: [Default] in the primary text colour,
 * [Muted] in the secondary one, [Subtle] in the faintest (disabled) one, and [Inverse] in white on
 * filled backgrounds such as badges.
 */
enum class TextTone {
    Default,
    Muted,
    Subtle,
    Inverse;

    /** This tone's colour in the enclosing theme. */
    val color: Color
        @Composable @ReadOnlyComposable get() = when (this) {
            Default -> LocalAppColors.current.textPrimary
            Muted -> LocalAppColors.current.textSecondary
            Subtle -> LocalAppColors.current.textDisabled
            Inverse -> Color.White
        }
}
