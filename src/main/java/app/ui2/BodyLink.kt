package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextDecoration
import app.tokens.LocalAppTypography

/** A line of body text that is a link (link colour, underlined); a tap calls [onClick] (the lab overlay's status line). */
@Composable
fun BodyLink(text: String, modifier: Modifier = Modifier, onClick: () -> Unit) =
    Text(
        text = text,
        modifier = modifier.clickable(onClick = onClick),
        color = AppTheme.colors.link,
        style = LocalAppTypography.current.body.regular,
        textDecoration = TextDecoration.Underline,
    )
