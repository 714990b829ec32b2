package app.lights.menu

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import app.tokens.LocalAppTypography

/** Text styles of the end-trigger screen (app.ui2.EndTriggerComposables). */
object EndTriggerStyles {
    /** The info banner's text: the small body text. */
    val info: TextStyle
        @Composable get() = LocalAppTypography.current.body.small
}
