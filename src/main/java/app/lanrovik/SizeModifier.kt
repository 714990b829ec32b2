/*
 * Composable lambdas selected by t. A value of 0 returns the small variant of the TextStyle passed
 * as the first argument. Any other value returns the theme's accent color, read through the
 * composer. Each case runs inside its own replace group.
 */
package app.lanrovik

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import app.ui2.AppTheme
import app.ui2.TextStyles

class SizeModifier(val t: Int) : (Any?, Any?, Any?) -> Any? {
    companion object {
        val smallSize: SizeModifier = SizeModifier(0)
        val sizeFallback: SizeModifier = SizeModifier(1)
    }

    override fun invoke(arg1: Any?, p2: Any?, p3: Any?): Any? {
        val composer = p2 as Composer
        when (this.t) {
            0 -> {
                composer.startReplaceGroup(293908763)
                // With t set to 0, the first argument must be a TextStyle; anything else throws
                // ClassCastException.
                val style = TextStyles.small(arg1 as TextStyle)
                composer.endReplaceGroup()
                return style
            }
            else -> {
                composer.startReplaceGroup(1802346266)
                val color = AppTheme.colors(composer).accent
                composer.endReplaceGroup()
                return color
            }
        }
    }
}
