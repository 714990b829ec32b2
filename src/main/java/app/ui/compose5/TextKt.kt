@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:JvmName("TextKtForms")

package app.ui.compose5

import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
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
 * Material 3's Text statics (TextKt) in the compiled call form the hand-lowered screens of this
 * package use: [c] is Text(AnnotatedString) with its 18 values, the composer, the change words and
 * the defaults mask (a set bit i leaves value i at Text's default).
 */
object TextKt {

    /** Text of [text] with a packed [color] (see the Color form). */
    @JvmStatic
    fun c(
        text: AnnotatedString, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?,
        fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?,
        textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        inlineContent: Map<String, InlineTextContent>?, onTextLayout: ((TextLayoutResult) -> Unit)?,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = c(
        text, modifier, Color(color.toULong()), fontSize, fontStyle, fontWeight, fontFamily, letterSpacing,
        textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, inlineContent,
        onTextLayout, style, composer, changed, changed1, defaults,
    )

    /** Text of [text]; overflow 2 is Ellipsis, 3 Visible, other values Clip. */
    @JvmStatic
    fun c(
        text: AnnotatedString, modifier: Modifier?, color: Color, fontSize: Long, fontStyle: FontStyle?,
        fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?,
        textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        inlineContent: Map<String, InlineTextContent>?, onTextLayout: ((TextLayoutResult) -> Unit)?,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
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
                if (isDefault(15) || inlineContent == null) emptyMap() else inlineContent,
                if (isDefault(16) || onTextLayout == null) ({}) else onTextLayout,
                if (isDefault(17) || style == null) LocalTextStyle.current else style,
            )
        }
    }
}
