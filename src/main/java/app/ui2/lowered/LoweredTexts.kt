@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui2.lowered

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import app.tokens.Dimens
import app.ui2.AppText

/**
 * The app's text ([AppText]) in the compiled form the hand-lowered screens call it (ObmeTixScreens
 * imports it as DialogComposablesKt, the name its file has for Java): the modifier, the text, a
 * packed colour, the packed font size and letter spacing, font style, weight and family, packed
 * line height, decoration, alignment, a packed background colour (a text on a coloured bar: one
 * line, its cut-off edges fading into it over the fade width), the fade width, one slot kept for
 * the call's shape and not read, the style, then the composer and the flags. A set bit i of
 * [defaults] leaves slot i at its default.
 */
object LoweredTexts {

    @JvmStatic
    fun text(
        modifier: Modifier?, text: String?, color: Long, fontSize: Long, letterSpacing: Long,
        fontStyle: FontStyle?, fontWeight: FontWeight?, fontFamily: FontFamily?, lineHeight: Long,
        textDecoration: TextDecoration?, textAlign: TextAlign?, backgroundColor: Long, fadeWidth: Dp,
        unused: Any?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = invokeComposable(composer) {
        StyledText(
            modifier, AnnotatedString(text.orEmpty()), color, fontSize, letterSpacing, fontStyle, fontWeight,
            fontFamily, lineHeight, textDecoration, textAlign, backgroundColor, fadeWidth, style, defaults,
        )
    }

    @JvmStatic
    fun annotatedText(
        modifier: Modifier?, text: AnnotatedString?, color: Long, fontSize: Long, letterSpacing: Long,
        fontStyle: FontStyle?, fontWeight: FontWeight?, fontFamily: FontFamily?, lineHeight: Long,
        textDecoration: TextDecoration?, textAlign: TextAlign?, backgroundColor: Long, fadeWidth: Dp,
        unused: Any?, style: TextStyle?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = invokeComposable(composer) {
        StyledText(
            modifier, text ?: AnnotatedString(""), color, fontSize, letterSpacing, fontStyle, fontWeight,
            fontFamily, lineHeight, textDecoration, textAlign, backgroundColor, fadeWidth, style, defaults,
        )
    }

    @Composable
    private fun StyledText(
        modifier: Modifier?, text: AnnotatedString, color: Long, fontSize: Long, letterSpacing: Long,
        fontStyle: FontStyle?, fontWeight: FontWeight?, fontFamily: FontFamily?, lineHeight: Long,
        textDecoration: TextDecoration?, textAlign: TextAlign?, backgroundColor: Long, fadeWidth: Dp,
        style: TextStyle?, defaults: Int,
    ) {
        fun given(slot: Int) = defaults and (1 shl slot) == 0
        val base = style ?: TextStyle.Default
        val merged = base.merge(
            TextStyle(
                fontSize = if (given(3)) TextUnit(fontSize) else TextUnit.Unspecified,
                letterSpacing = if (given(4)) TextUnit(letterSpacing) else TextUnit.Unspecified,
                fontStyle = if (given(5)) fontStyle else null,
                fontWeight = if (given(6)) fontWeight else null,
                fontFamily = if (given(7)) fontFamily else null,
                lineHeight = if (given(8)) TextUnit(lineHeight) else TextUnit.Unspecified,
                textDecoration = if (given(9)) textDecoration else null,
            ),
        )
        AppText(
            modifier = if (given(0) && modifier != null) modifier else Modifier,
            text = text,
            color = if (given(2)) color.unpacked else Color.Unspecified,
            backgroundColor = if (given(11)) backgroundColor.unpacked else null,
            spacing = if (given(12)) fadeWidth else Dimens.fadingEdgeWidth,
            textAlign = if (given(10)) textAlign else null,
            style = merged,
        )
    }
}
