@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package design

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** Text labels in the compiled form the lowered media rows and tiles call them (app.compose.lambdas.ContentLambda). */
object TextLabels {
    /**
     * [text] in [style] on [modifier], in [color] (a packed colour) when given; a null [text] draws nothing. The last
     * three values are left to their defaults by the callers and kept for the call's shape. A set bit n of [defaults]
     * leaves parameter n at its default (1 the modifier, 2 the style's colour).
     */
    fun label(
        text: String?, modifier: Modifier?, color: Long, style: TextStyle, p4: Long, p5: Long, p6: Float,
        composer: Composer, changed: Int, defaults: Int,
    ) = invokeComposable(composer) {
        fun given(bit: Int) = defaults and (1 shl bit) == 0
        if (text != null) {
            Text(
                text = text,
                modifier = if (given(1) && modifier != null) modifier else Modifier,
                color = if (given(2)) Color(color.toULong()) else Color.Unspecified,
                style = style,
            )
        }
    }
}
