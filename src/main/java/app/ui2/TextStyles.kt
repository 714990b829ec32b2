package app.ui2

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import app.tokens.AppTypography

/** Text styles derived from a given style, for the hand-lowered lambdas that map a style to another. */
object TextStyles {

    /** [style] at the small size of the body scale (its font size and line height), keeping its weight and colour. */
    @JvmStatic
    fun small(style: TextStyle): TextStyle {
        val small = AppTypography().body.small
        return style.copy(fontSize = small.fontSize, lineHeight = small.lineHeight)
    }

    /** The style of a small item's text: [small] of [style]. */
    @JvmStatic
    fun forSmall(style: TextStyle): TextStyle = small(style)

    /** [style] in the medium font weight. */
    @JvmStatic
    fun toMedium(style: TextStyle): TextStyle = style.copy(fontWeight = FontWeight.Medium)
}
