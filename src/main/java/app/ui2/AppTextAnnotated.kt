package app.ui2

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import app.tokens.Dimens
import app.ui4.EdgeFadeModifier

/**
 * [AppText] for a styled [text] (a name with its room part in a caption style ...): the spans keep
 * their styles over [style]. With a [backgroundColor] it stays on one line, scrolls sideways and
 * fades its cut-off edges into that colour over [spacing]; the plain String form draws through this one.
 */
@Composable
fun AppText(
    modifier: Modifier = Modifier,
    text: AnnotatedString,
    color: Color = Color.Unspecified,
    backgroundColor: Color? = null,
    spacing: Dp = Dimens.fadingEdgeWidth,
    textAlign: TextAlign? = null,
    style: TextStyle = LocalTextStyle.current,
) {
    if (backgroundColor == null) {
        Text(text = text, modifier = modifier, color = color, textAlign = textAlign, style = style)
        return
    }
    val scrollState = rememberScrollState()
    Text(
        text = text,
        modifier = EdgeFadeModifier(backgroundColor, spacing, scrollState, true, true)
            .invoke(modifier.horizontalScroll(scrollState)),
        color = color,
        textAlign = textAlign,
        maxLines = 1,
        softWrap = false,
        style = style,
    )
}
