package app.ui.compose5

import app.ui2.TextRole

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * A text role's regular size followed in the same row by [trailingContent] (a spacer, an icon ...).
 * An extension rather than a member of [TextRole]: as a member it would make the role's
 * Text(text) { colour } calls ambiguous.
 */
@Composable
fun TextRole.Text(text: String, modifier: Modifier = Modifier, trailingContent: @Composable RowScope.() -> Unit) =
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        Text(text)
        trailingContent()
    }
