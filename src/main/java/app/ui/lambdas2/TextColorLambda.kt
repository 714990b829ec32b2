package app.ui.lambdas2

import app.graphics.ColorValue
import app.tokens.SkapaColors
import app.tokens.AppTypography
import androidx.compose.ui.text.TextStyle
import androidx.compose.runtime.Composer
import app.tokens.SkapaTypesets

// Text lambda selected by [kind]: kinds 1 and 3 pass a heading style to [block],
// all other kinds pass a colour. Each call runs inside its own replaceable group.
class ExtraStyleAdapter(
    @JvmField val block: Function3<Any?, Composer, Int, Any?>,
    @JvmField val kind: Int,
) : Function3<Any?, Composer, Int, Any?> {
    /**
     * p1 must be an AppTypography for kinds 1 and 3 and a SkapaColors for every other kind, and p2
     * must be a ComposerImpl. p3 is ignored, and block always receives 0.
     */
    override fun invoke(p1: Any?, p2: Composer, p3: Int): Any? {
        return when (kind) {
            0 -> {
                val scheme = p1 as SkapaColors; val composer = p2 as Composer
                composer.startReplaceableGroup(1316059797)
                val r = block(ColorValue(scheme.textAndIcon1), composer, 0) as ColorValue; composer.endReplaceableGroup()
                // The result is rewrapped from its raw value.
                ColorValue(r.value)
            }
            1 -> {
                val scheme = p1 as AppTypography; val composer = p2 as Composer
                composer.startReplaceableGroup(-708265852)
                val r = block(scheme.heading.medium, composer, 0) as TextStyle; composer.endReplaceableGroup()
                r
            }
            2 -> {
                val scheme = p1 as SkapaColors; val composer = p2 as Composer
                composer.startReplaceableGroup(-693613601)
                val r = block(ColorValue(scheme.textAndIcon1), composer, 0) as ColorValue; composer.endReplaceableGroup()
                ColorValue(r.value)
            }
            3 -> {
                val scheme = p1 as AppTypography; val composer = p2 as Composer
                composer.startReplaceableGroup(1728433134)
                val r = block(scheme.heading.small, composer, 0) as TextStyle; composer.endReplaceableGroup()
                r
            }
            else -> {
                // Kind 4 and every unlisted value, negatives included, land here and pass
                // textAndIcon1.
                val scheme = p1 as SkapaColors; val composer = p2 as Composer
                composer.startReplaceableGroup(-1370622839)
                val r = block(ColorValue(scheme.textAndIcon1), composer, 0) as ColorValue; composer.endReplaceableGroup()
                ColorValue(r.value)
            }
        }
    }
}
