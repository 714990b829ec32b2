package app.ui2

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import app.tokens.Dimens

/**
 * An icon-only button: the [icon], tinted by [contentColor], with [text] as what it announces; the
 * caller's [modifier] carries its click.
 */
@Composable
fun IconTextButton(icon: Painter, text: String, modifier: Modifier = Modifier, contentColor: ColorFilter? = null) {
    Image(painter = icon, contentDescription = text, modifier = modifier.padding(Dimens.small), colorFilter = contentColor)
}
