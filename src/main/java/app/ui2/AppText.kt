package app.ui2

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import app.tokens.Dimens
import app.ui4.EdgeFadeModifier

/**
 * The app's text: [text] in [style], tinted [color] and aligned by [textAlign]. Given a
 * [backgroundColor] (a name or title on a coloured card or bar), it stays on one line: when longer
 * than its space it scrolls sideways and its cut-off edges fade into that colour over [spacing],
 * like DeviceHelpContent's fading text. Without one it wraps like any text.
 */
@Composable
fun AppText(
    modifier: Modifier = Modifier,
    text: String,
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
