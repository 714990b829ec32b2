/*
 * Provides thirty prebuilt selectors, one for each index from 0 to 29. Each passes its first
 * argument through after casting it to TextStyle or ColorValue, depending on the index. The
 * composer and integer arguments are ignored.
 */
package app.ui.lambdas2

import androidx.compose.runtime.Composer
import app.graphics.ColorValue
import androidx.compose.ui.text.TextStyle

// Identity lambdas: the text style variants return the style, the others the colour.
class StyleSelector(val index: Int) : (Any?, Composer, Int) -> Any {
    /**
     * Returns p1 unchanged, cast to TextStyle or ColorValue. An argument of the other type throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Composer, p3: Int): Any {
        // For example, STYLE_12 and STYLE_14 cast to TextStyle, while STYLE_2 and STYLE_13 cast to
        // ColorValue. Even indices 2 to 10 and odd indices from 13 to 29 fall to the else branch.
        return when (index) {
            0, 1, 3, 5, 7, 9, 11, 12,
            14, 16, 18, 20, 22, 24,
            26, 28 -> p1 as TextStyle
            else -> p1 as ColorValue
        }
    }

    /**
     * Shared instances let callers reuse a selector instead of allocating one, and each constant's
     * name matches the index it holds.
     */
    companion object {
        val STYLE_0 = StyleSelector(0)
        val STYLE_1 = StyleSelector(1)
        val STYLE_2 = StyleSelector(2)
        val STYLE_3 = StyleSelector(3)
        val STYLE_4 = StyleSelector(4)
        val STYLE_5 = StyleSelector(5)
        val STYLE_6 = StyleSelector(6)
        val STYLE_7 = StyleSelector(7)
        val STYLE_8 = StyleSelector(8)
        val STYLE_9 = StyleSelector(9)
        val STYLE_10 = StyleSelector(10)
        val STYLE_11 = StyleSelector(11)
        val STYLE_12 = StyleSelector(12)
        val STYLE_13 = StyleSelector(13)
        val STYLE_14 = StyleSelector(14)
        val STYLE_15 = StyleSelector(15)
        val STYLE_16 = StyleSelector(16)
        val STYLE_17 = StyleSelector(17)
        val STYLE_18 = StyleSelector(18)
        val STYLE_19 = StyleSelector(19)
        val STYLE_20 = StyleSelector(20)
        val STYLE_21 = StyleSelector(21)
        val STYLE_22 = StyleSelector(22)
        val STYLE_23 = StyleSelector(23)
        val STYLE_24 = StyleSelector(24)
        val STYLE_25 = StyleSelector(25)
        val STYLE_26 = StyleSelector(26)
        val STYLE_27 = StyleSelector(27)
        val STYLE_28 = StyleSelector(28)
        val STYLE_29 = StyleSelector(29)
    }
}
