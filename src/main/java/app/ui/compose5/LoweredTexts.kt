@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.compose5

import androidx.compose.material3.LocalTextStyle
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
 * The library's material Text, for the hand-lowered composables that pass the composer, the
 * changed flags and the default mask themselves. An argument whose bit is set in [defaults] takes
 * Text's default (bit 1 modifier, 2 color, 3 fontSize ... 16 style, in parameter order); sizes and
 * spacings come packed as the library packs them, [overflow] as 1 clip, 2 ellipsis, 3 visible.
 * The text is composed again as a whole, so the changed flags are not needed.
 */
fun composeText(
    text: String, modifier: Modifier?, color: Color, fontSize: Long, fontStyle: FontStyle?,
    fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?,
    textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
    onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Composer, changed: Int,
    changed1: Int, defaults: Int,
) {
    fun isDefault(bit: Int) = defaults and (1 shl bit) != 0
    fun unit(packed: Long, bit: Int) = if (isDefault(bit)) TextUnit.Unspecified else TextUnit(packed)
    invokeComposable(composer) {
        Text(
            text,
            if (isDefault(1) || modifier == null) Modifier else modifier,
            if (isDefault(2)) Color.Unspecified else color,
            unit(fontSize, 3),
            if (isDefault(4)) null else fontStyle,
            if (isDefault(5)) null else fontWeight,
            if (isDefault(6)) null else fontFamily,
            unit(letterSpacing, 7),
            if (isDefault(8)) null else textDecoration,
            if (isDefault(9)) null else textAlign,
            unit(lineHeight, 10),
            when {
                isDefault(11) -> TextOverflow.Clip
                overflow == 2 -> TextOverflow.Ellipsis
                overflow == 3 -> TextOverflow.Visible
                else -> TextOverflow.Clip
            },
            if (isDefault(12)) true else softWrap,
            if (isDefault(13)) Int.MAX_VALUE else maxLines,
            if (isDefault(14)) 1 else minLines,
            if (isDefault(15)) null else onTextLayout,
            if (isDefault(16) || style == null) LocalTextStyle.current else style,
        )
    }
}

/** The same as [composeText] for callers that pass the colour packed. */
fun composeText(
    text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?,
    fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?,
    textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
    onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Composer, changed: Int,
    changed1: Int, defaults: Int,
) = composeText(
    text, modifier, Color(color.toULong()), fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
    textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style,
    composer, changed, changed1, defaults,
)
