@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.layout

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit

/** The surrounding text style (material3's), under the name the help rows read it by. */
val LocalTextStyle: ProvidableCompositionLocal<TextStyle>
    get() = androidx.compose.material3.LocalTextStyle

/**
 * [text] in [style], with [color] and [fontSize] as packed Compose values (unspecified: the
 * style's own), laid out by [overflow], [softWrap] and [maxLines] (a one-line row that is cut at
 * its edge, as the fading help rows draw it).
 */
@Composable
fun BasicText(
    text: String,
    modifier: Modifier = Modifier,
    color: Long,
    fontSize: Long,
    overflow: TextOverflow,
    softWrap: Boolean,
    maxLines: Int,
    style: TextStyle = androidx.compose.material3.LocalTextStyle.current,
) = BasicText(AnnotatedString(text), modifier, color, fontSize, overflow, softWrap, maxLines, style)

/** The same for a styled [text]. */
@Composable
fun BasicText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Long,
    fontSize: Long,
    overflow: TextOverflow,
    softWrap: Boolean,
    maxLines: Int,
    style: TextStyle = androidx.compose.material3.LocalTextStyle.current,
) {
    Text(
        text = text,
        modifier = modifier,
        color = Color(color.toULong()),
        fontSize = TextUnit(fontSize),
        overflow = overflow,
        softWrap = softWrap,
        maxLines = maxLines,
        style = style,
    )
}
