/*
 * Implements several Compose styling lookups as one Function3 over a value, a Composer and an Int,
 * with the branch fixed by styleIndex. Indices 0 and 3 return the typeset heading style and every
 * other index above 2 returns the body style, each end-aligned and read by consuming LocalTypeset.
 * Index 1 converts a TextStyle to medium, and index 2 returns a remembered theme surface colour.
 */
package outlet

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import app.core.HashHelper
import app.graphics.ColorValue
import app.tokens.SkapaTypesetFactory
import app.ui2.AppTheme
import app.ui2.TextStyles as AppTypography

internal class TextStyleSelector(private val styleIndex: Int) : Function3<Any, Composer, Int, Any> {
    @OptIn(InternalComposeApi::class)
    override fun invoke(p1: Any, p2: Composer, p3: Int): Any = when (styleIndex) {
        0 -> p2.consume(SkapaTypesetFactory.LocalTypeset).heading.style.copy(
        textAlign = TextAlign.End
    )
        1 -> AppTypography.toMedium(p1 as TextStyle)
        2 -> {
        // Throws ClassCastException unless p1 is a ColorValue.
        val colorValue = p1 as ColorValue
        HashHelper.rememberColor(p2, false, AppTheme.colors(p2).surface)
    }
        3 -> p2.consume(SkapaTypesetFactory.LocalTypeset).heading.style.copy(
        textAlign = TextAlign.End
    )
        else -> p2.consume(SkapaTypesetFactory.LocalTypeset).body.textStyle.copy(
        textAlign = TextAlign.End
    )
    }

    /**
     * Each preset is built once with the companion and shared. STYLE_PRESET_4 reaches the body
     * style through the else branch.
     */
    companion object {
        internal val STYLE_PRESET_0 = TextStyleSelector(styleIndex = 0)
        internal val STYLE_PRESET_1 = TextStyleSelector(styleIndex = 1)
        internal val STYLE_PRESET_2 = TextStyleSelector(styleIndex = 2)
        internal val STYLE_PRESET_3 = TextStyleSelector(styleIndex = 3)
        internal val STYLE_PRESET_4 = TextStyleSelector(styleIndex = 4)
    }
}
