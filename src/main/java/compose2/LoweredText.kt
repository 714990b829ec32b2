@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package compose2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow

/**
 * Material's Text in the compiled form the hand-lowered cards call it (OutlinedCardContent's
 * supporting text): its seventeen values (text units packed in Longs, the overflow by its value),
 * the composer, two changed words and the defaults mask. The values a card gives are drawn:
 * [text], [modifier], [color], [maxLines] and [style]; each of the others is left at Text's
 * default when its mask bit (3 font size ... 12 soft wrap, 14 min lines, 15 layout callback) is
 * set, as the cards leave them.
 */
fun Text(
    text: String, modifier: Modifier?, color: Color, fontSize: Long, fontStyle: FontStyle?, fontWeight: FontWeight?,
    fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?, textAlign: TextAlign?, lineHeight: Long,
    overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?,
    style: TextStyle, composer: Composer, changed: Int, changed1: Int, defaults: Int,
) = invokeComposable(composer) {
    fun given(bit: Int) = defaults and (1 shl bit) == 0
    androidx.compose.material3.Text(
        text = text,
        modifier = if (given(1) && modifier != null) modifier else Modifier,
        color = if (given(2)) color else Color.Unspecified,
        fontStyle = if (given(4)) fontStyle else null,
        fontWeight = if (given(5)) fontWeight else null,
        fontFamily = if (given(6)) fontFamily else null,
        textDecoration = if (given(8)) textDecoration else null,
        textAlign = if (given(9)) textAlign else null,
        overflow = if (given(11) && overflow == 2) TextOverflow.Ellipsis else if (given(11) && overflow == 3) TextOverflow.Visible else TextOverflow.Clip,
        softWrap = !given(12) || softWrap,
        maxLines = if (given(13) && maxLines > 0) maxLines else Int.MAX_VALUE,
        minLines = if (given(14) && minLines > 0) minLines else 1,
        onTextLayout = if (given(15)) onTextLayout else null,
        style = if (given(16)) style else androidx.compose.material3.LocalTextStyle.current,
    )
}
