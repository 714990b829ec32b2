/*
 * Draws one plain text either directly from composable code or on behalf of hand-lowered callers
 * that hold the composer themselves. The composable function reaches material3's Text with only
 * the text, modifier, style and alignment. The object gives the lowered callers a call shape with
 * every Text argument spelled out. invoke forwards to the text overload that takes the colour as a
 * Long, and both text overloads hand their arguments on to composeText unchanged. So colour, size,
 * layout options and the composer's change and defaults masks are all read there, not here.
 */
package app.ui.layout

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import app.ui.compose5.composeText
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign

/**
 * One plain text: in [style] (the surrounding text style unless given), aligned by [alignment]
 * (the style's own alignment when null).
 */
@Composable
fun BasicText(
    text: String,
    modifier: Modifier = Modifier,
    style: TextStyle = LocalTextStyle.current,
    alignment: TextAlign? = null,
) {
    // Only four arguments are passed, so colour, font size, overflow, line limits and the rest
    // come from the style or from Text's own defaults.
    Text(text = text, modifier = modifier, style = style, textAlign = alignment)
}

/** The compiled form of the library's Text, for hand-lowered callers: see [app.ui.compose5.composeText]. */
object BasicText {

    /** [text] called directly on the name, as some hand-lowered lambdas do. */
    @JvmStatic
    operator fun invoke(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?,
        fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?,
        textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Composer, changed: Int,
        changed1: Int, defaults: Int,
    ) = text(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
        textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed,
        changed1, defaults,
    )

    /**
     * Takes the colour as a packed Long, as lowered callers hold it. Every argument, including the
     * composer, both change flags and the defaults mask, goes to composeText in the same order, so
     * any reading of those masks happens there.
     */
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: FontStyle?,
        fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?,
        textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Composer, changed: Int,
        changed1: Int, defaults: Int,
    ) = composeText(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
        textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed,
        changed1, defaults,
    )

    /**
     * Does the same forwarding with the colour as a Compose Color. The call site's argument type
     * picks the overload, and invoke only ever reaches the Long one.
     */
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Color, fontSize: Long, fontStyle: FontStyle?,
        fontWeight: FontWeight?, fontFamily: FontFamily?, letterSpacing: Long, textDecoration: TextDecoration?,
        textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int,
        onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?, composer: Composer, changed: Int,
        changed1: Int, defaults: Int,
    ) = composeText(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
        textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed,
        changed1, defaults,
    )
}
