package app.tokens

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Stroke widths of the design system: borders of cards, fields and selection rings, and the
 * thickness of dividers. Some screens read them as Borders, BorderTokens or BorderWidth.
 */
object BorderWidths {
    /** Dividers between list rows. */
    val hairline: Dp = 0.5.dp

    /** The default border of cards, fields and chips. */
    val thin: Dp = 1.dp
    @get:JvmName("getThinToken")
    val Thin: Dp = thin
    val regular: Dp = 1.dp
    @get:JvmName("getRegularToken")
    val Regular: Dp = regular
    val default: Dp = 1.dp
    val width: Dp = 1.dp
    val outline: Dp = 1.dp
    val item: Dp = 1.dp
    val settingsItem: Dp = 1.dp

    /** The divider under a collapsed section, and the thicker one under an expanded section. */
    val collapsed: Dp = 1.dp
    val expanded: Dp = 2.dp

    /** Selected items and emphasised borders. */
    val thick: Dp = 2.dp
    val selection: Dp = 2.dp

    /** A text field's border: thick while it is enabled or focused, thin otherwise. */
    val borderThick: Dp = thick
    val borderThin: Dp = thin

    /** [modifier] with a border [width] dp wide in [color], following [shape]. */
    fun border(modifier: Modifier, width: Float, color: Color, shape: Shape): Modifier = modifier.border(width.dp, color, shape)

    /** The same, for a colour packed in a Long (a [Color]'s value bits), as the hand-lowered cards hold it. */
    fun border(modifier: Modifier, width: Float, color: Long, shape: Shape): Modifier = border(modifier, width, Color(color.toULong()), shape)
}

typealias Borders = BorderWidths
typealias BorderTokens = BorderWidths
typealias BorderWidth = BorderWidths
