package app.battery.actions

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import app.tokens.LocalAppTypography
import app.ui2.TextRole

/** The text styles of the remote-link warning (remoteLinkContent). */
object RemoteLinkStyles {
    /** The warning's explanation: the body role's regular size. */
    val body: TextStyle
        @Composable get() = LocalAppTypography.current.body.regular
}

/** Draws [text] in the role's tone with the given [style] (the remote-link warning's body). */
@Composable
internal fun TextRole.Text(text: String, modifier: Modifier = Modifier, style: TextStyle) =
    invoke(text, modifier, style = style)
