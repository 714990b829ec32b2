/*
 * Holds a component's width, height, padding and text sizes as a value type: equals compares the
 * two dimensions as Dp and the other fields by their own equality, hashCode folds all five fields
 * with the 31 multiplier, and toString prints width and height as Dp. Width defaults to NaN and
 * the text sizes to Unspecified, while height has no default and must always be given.
 */
package app.ui.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.TextUnit

class ComponentSizes(
    val width: Float = Float.NaN,
    val height: Float,
    val padding: PaddingValues = PaddingValues(),
    val fontSize: TextUnit = TextUnit.Unspecified,
    val lineHeight: TextUnit = TextUnit.Unspecified,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ComponentSizes) return false
        if (Dp(width) != Dp(other.width)) return false
        if (Dp(height) != Dp(other.height)) return false
        if (padding != other.padding) return false
        if (fontSize != other.fontSize) return false
        return lineHeight == other.lineHeight
    }

    override fun hashCode(): Int {
        var result = width.hashCode()
        result = 31 * result + height.hashCode()
        result = 31 * result + padding.hashCode()
        result = 31 * result + fontSize.hashCode()
        result = 31 * result + lineHeight.hashCode()
        return result
    }

    override fun toString(): String {
        return "ComponentSizes(" +
                "width=${Dp(width)}, " +
                "height=${Dp(height)}, " +
                "padding=$padding, " +
                "fontSize=$fontSize, " +
                "lineHeight=$lineHeight" +
                ")"
    }

    /**
     * Shared chip dimensions, read through the class rather than from an instance.
     */
    companion object {
        /** The height of a chip-sized row or badge (the battery screen's alert and status rows, its level badge). */
        val chipHeight: Dp = 40.dp

        /** The width of a chip-sized badge (the battery level badge). */
        val chipWidth: Dp = 72.dp
    }
}
