@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package P5

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle

/** The app's text composable under the shrunk name the hand-lowered rows call it by (R8-merged helpers, package P5). */
object X3_2 {

    /**
     * A text in its compiled form: [modifier], [text], two colours packed in Longs (0 = none), then values the rows
     * leave to their defaults, and [style]. The text is drawn in [textColor], else in [color], else in the style's
     * colour. A set bit of [defaults] takes that parameter's default (bit 0 the modifier, bits 2 and 3 the colours).
     * As in app/ui/RoomDeviceRow.kt (the source form of the same row: SkapaText(modifier, text, a palette
     * colour, textColor, style)): the fourth value is the text colour; rows that give only the third draw in it.
     */
    @JvmStatic
    fun d(
        modifier: Modifier?,
        text: String,
        color: Long,
        textColor: Long,
        p4: Long,
        p5: Any?,
        p6: Any?,
        p7: Any?,
        p8: Long,
        p9: Any?,
        p10: Any?,
        p11: Long,
        p12: Float,
        p13: Any?,
        style: TextStyle,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) = invokeComposable(composer) {
        Text(text = text, modifier = modifierOf(modifier, defaults), color = colorOf(color, textColor, defaults), style = style)
    }

    /** [d] for a styled text (an AnnotatedString: the device row's name with its greyed room suffix). */
    @JvmStatic
    fun c(
        modifier: Modifier?,
        text: AnnotatedString,
        color: Long,
        textColor: Long,
        p4: Long,
        p5: Any?,
        p6: Any?,
        p7: Any?,
        p8: Long,
        p9: Any?,
        p10: Any?,
        p11: Long,
        p12: Float,
        p13: Any?,
        style: TextStyle,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) = invokeComposable(composer) {
        Text(text = text, modifier = modifierOf(modifier, defaults), color = colorOf(color, textColor, defaults), style = style)
    }

    private fun given(defaults: Int, bit: Int) = defaults and (1 shl bit) == 0

    /** The modifier given (bit 0 of [defaults] clear), else the default one. */
    private fun modifierOf(modifier: Modifier?, defaults: Int): Modifier =
        if (given(defaults, 0) && modifier != null) modifier else Modifier

    /** The text colour given (bit 3 clear), else the colour given (bit 2 clear), else the style's (0 = none). */
    private fun colorOf(color: Long, textColor: Long, defaults: Int): Color = when {
        given(defaults, 3) && textColor != 0L -> Color(textColor.toULong())
        given(defaults, 2) && color != 0L -> Color(color.toULong())
        else -> Color.Unspecified
    }
}
