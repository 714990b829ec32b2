package app.ui.layout

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

/**
 * One plain text: in [style] (the surrounding text style unless given), aligned by [alignment]
 * (the style's own alignment when null).
 */
@Composable
fun BasicText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current,
    alignment: TextAlign? = null,
) {
    Text(text = text, modifier = modifier, style = style, textAlign = alignment)
}
