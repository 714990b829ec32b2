@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package components

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.runtime.invokeComposableForResult
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import app.tokens.LocalAppTypography
import app.tokens.TextStyleSet

/** Styled text in the compiled form the hand-lowered rows call (ScreenContentLambda's product name). */
object TextComponents {
    /**
     * [text] in [style], in the packed colour [color] (0: the style's). [onClick], the packed [fontSize] and
     * [letterSpacing] are slots the callers leave to their defaults (the style's).
     */
    @JvmStatic
    fun annotatedText(
        text: AnnotatedString, modifier: Modifier?, style: TextStyle, onClick: (() -> Unit)?, color: Long,
        fontSize: Long, letterSpacing: Float, composer: Composer, changed: Int, defaults: Int,
    ) = invokeComposable(composer) {
        Text(
            text,
            modifier ?: Modifier,
            color = if (color != 0L) Color(color.toULong()) else Color.Unspecified,
            style = style,
        )
    }
}

/** The theme's text styles read through a composer (the lowered form of LocalAppTypography.current). */
object ThemeTypography {
    /** The running-text styles of the current theme (its label style is the product name's). */
    @JvmStatic
    fun current(composer: Composer): TextStyleSet = invokeComposableForResult(composer) { LocalAppTypography.current.body }
}
