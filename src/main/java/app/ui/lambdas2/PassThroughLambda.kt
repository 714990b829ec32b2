/*
 * Provides four shared pass-through functions with Compose's three-argument lambda shape. Each
 * call opens and at once closes a replaceable group under its own key, then returns either the
 * given text style or a colour rebuilt from the same value.
 */
package app.ui.lambdas2

import app.graphics.ColorValue
import androidx.compose.ui.text.TextStyle
import androidx.compose.runtime.Composer

// Returns its argument unchanged (a text style or a colour, by [kind]) inside an empty replaceable group.
class PassThroughLambda(
    @JvmField val kind: Int,
) : Function3<Any?, Composer, Int, Any?> {
    override fun invoke(p1: Any?, p2: Composer, p3: Int): Any? {
        // Kinds 0 and 2 treat p1 as a TextStyle and return that same object. Every other kind,
        // including any value above 3 or below 0, treats p1 as a ColorValue.
        return when (kind) {
            0 -> {
                val style = p1 as TextStyle
                val composer = p2 as Composer
                composer.startReplaceableGroup(1259004061)
                composer.endReplaceableGroup()
                style
            }

            1 -> {
                val value = (p1 as ColorValue).value
                val composer = p2 as Composer
                composer.startReplaceableGroup(1923365615)
                composer.endReplaceableGroup()
                // A new ColorValue holding the unwrapped value is returned instead of the incoming
                // object.
                ColorValue(value)
            }

            2 -> {
                val style = p1 as TextStyle
                val composer = p2 as Composer
                composer.startReplaceableGroup(-1805758009)
                composer.endReplaceableGroup()
                style
            }

            else -> {
                val value = (p1 as ColorValue).value
                val composer = p2 as Composer
                composer.startReplaceableGroup(990535577)
                composer.endReplaceableGroup()
                ColorValue(value)
            }
        }
    }

    /**
     * There is one shared instance for each kind from 0 to 3, and kind 3 is served by the else
     * branch.
     */
    companion object {
        @JvmField val COMPOSABLE_PASS = PassThroughLambda(0)
        @JvmField val TEXT_UNIT_PASS = PassThroughLambda(1)
        @JvmField val COMPOSABLE_PASS_SECOND = PassThroughLambda(2)
        @JvmField val TEXT_UNIT_PASS_SECOND = PassThroughLambda(3)
    }
}
