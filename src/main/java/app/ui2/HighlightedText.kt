package app.ui2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle

/** [text] in [color] and [style], its glyphs set on a [highlightColor] background like a marker highlight. */
@Composable
fun HighlightedText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color,
    style: TextStyle,
    highlightColor: Color,
) {
    Text(
        text = AnnotatedString(text, SpanStyle(background = highlightColor)),
        modifier = modifier,
        color = color,
        style = style,
    )
}
