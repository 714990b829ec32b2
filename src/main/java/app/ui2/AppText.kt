package app.ui2

import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import app.tokens.Dimens

/**
 * The app's text: [text] in [style], tinted [color] and aligned by [textAlign]. Given a
 * [backgroundColor] (a name or title on a coloured card or bar), it stays on one line: when longer
 * than its space it scrolls sideways and its cut-off edges fade into that colour over [spacing],
 * like DeviceHelpContent's fading text. Without one it wraps like any text. The annotated form
 * (AppTextAnnotated.kt) draws it.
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
) = AppText(modifier, AnnotatedString(text), color, backgroundColor, spacing, textAlign, style)
