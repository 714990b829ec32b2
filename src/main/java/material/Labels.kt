/*
 * Gives the hand-lowered composables one `show` entry point for a text label. Each overload passes
 * its arguments, in the same order and untouched, to `composeText`, so the composer, the two
 * changed-flag words and the defaults mask keep whatever meaning `composeText` gives them. The two
 * overloads differ only in how the colour arrives: packed in a Long, or as a Color.
 */
package material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import app.ui.compose5.composeText

/** The library's material Text in its compiled form (see [composeText]), colour packed. */
object Labels {
    /**
     * This is the packed-colour form: `color` holds the raw bits of a Color (its ULong seen as a
     * Long), as the lowered callers keep it. Nothing is checked, converted or defaulted here. A
     * null modifier, style or onTextLayout, and the defaults mask, reach `composeText` exactly as
     * the caller sent them, so any defaulting is left to that call.
     */
    @JvmStatic
    fun show(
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

    /** The same as the packed form, for callers that hold the colour as a [Color]. */
    @JvmStatic
    fun show(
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
