@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.overlay

import androidx.compose.material3.Text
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
import androidx.compose.ui.unit.TextUnit

/**
 * Material 3 Text in its compiled call form (values in declaration order, then composer, change
 * flags and the defaults mask), as StudioComposable's screens call it. A set bit of [defaults]
 * takes Text's own default for that parameter; sizes arrive as packed TextUnit values and the
 * colour either as a Color or as a placeholder when its bit is set.
 */
fun Text(
    text: String,
    modifier: Modifier?,
    color: Any?,
    fontSize: Long,
    fontStyle: FontStyle?,
    fontWeight: FontWeight?,
    fontFamily: FontFamily?,
    letterSpacing: Long,
    textDecoration: TextDecoration?,
    textAlign: TextAlign?,
    lineHeight: Long,
    overflow: Int,
    softWrap: Boolean,
    maxLines: Int,
    minLines: Int,
    onTextLayout: ((TextLayoutResult) -> Unit)?,
    style: TextStyle?,
    composer: Composer?,
    changed: Int,
    changed1: Int,
    defaults: Int,
) = invokeComposable(composer as Composer) {
    fun isDefault(index: Int) = defaults and (1 shl index) != 0
    Text(
        text = text,
        modifier = if (isDefault(1) || modifier == null) Modifier else modifier,
        color = if (isDefault(2) || color !is Color) Color.Unspecified else color,
        fontSize = if (isDefault(3)) TextUnit.Unspecified else TextUnit(fontSize),
        fontStyle = if (isDefault(4)) null else fontStyle,
        fontWeight = if (isDefault(5)) null else fontWeight,
        fontFamily = if (isDefault(6)) null else fontFamily,
        letterSpacing = if (isDefault(7)) TextUnit.Unspecified else TextUnit(letterSpacing),
        textDecoration = if (isDefault(8)) null else textDecoration,
        textAlign = if (isDefault(9)) null else textAlign,
        lineHeight = if (isDefault(10)) TextUnit.Unspecified else TextUnit(lineHeight),
        overflow = if (isDefault(11)) TextOverflow.Clip else TextOverflow(overflow),
        softWrap = if (isDefault(12)) true else softWrap,
        maxLines = if (isDefault(13)) Int.MAX_VALUE else maxLines,
        minLines = if (isDefault(14)) 1 else minLines,
        onTextLayout = if (isDefault(15)) null else onTextLayout,
        style = if (isDefault(16) || style == null) androidx.compose.material3.LocalTextStyle.current else style,
    )
}
