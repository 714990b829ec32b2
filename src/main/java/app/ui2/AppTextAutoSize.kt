package app.ui2

import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.ui.components.AutoSizeText

/**
 * [AppText] that says whether the text may shrink to fit its width: with [autoSize] the font
 * steps down from the style's size until the text fits (AutoSizeText), without it the text keeps
 * its size as [AppText] draws it.
 */
@Composable
fun AppText(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = Color.Unspecified,
    style: TextStyle = LocalTextStyle.current,
    autoSize: Boolean,
) {
    if (autoSize) {
        AutoSizeText(text = text, modifier = modifier, color = color, style = style)
    } else {
        AppText(modifier = modifier, text = text, color = color, style = style)
    }
}
