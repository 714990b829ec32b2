package app.battery.actions

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import app.textcolor.TextTone
import app.tokens.LocalAppTypography

/** The text of a count badge (the remote's scene badge): small bold type in white on the badge's fill. */
object BadgeTextDefaults {
    val style: TextStyle
        @Composable @ReadOnlyComposable get() = LocalAppTypography.current.body.small.copy(fontWeight = FontWeight.Bold)

    val tone: TextTone = TextTone.Inverse
}
