/*
 * Maps a fixed integer kind to a single design-token lookup and runs that token through a
 * caller-supplied block inside a replaceable group. Colour kinds read a colour field from
 * SkapaColors, wrap it in ColorValue, let block transform it and return a fresh ColorValue. Style
 * kinds take a TextStyle from AppTypography's body or heading scale and return the TextStyle that
 * block yields. Because kind is set at construction, a given instance performs the same lookup on
 * every call.
 */
package app.ui.lambdas2

import app.graphics.ColorValue
import app.tokens.SkapaColors
import app.tokens.AppTypography
import androidx.compose.ui.text.TextStyle
import androidx.compose.runtime.Composer
import app.tokens.SkapaTypesets

// Text lambda selected by [kind]: even kinds pass a colour from SkapaColors to [block],
// odd kinds pass a text style from AppTypography. Each call runs inside its own replaceable group.
class StyleAdapter(
    @JvmField val block: Function3<Any?, Composer, Int, Any?>,
    @JvmField val kind: Int,
) : Function3<Any?, Composer, Int, Any?> {
    /**
     * p1 must be a SkapaColors for colour kinds and an AppTypography for style kinds, and p2 must
     * be a ComposerImpl. Anything else makes the casts throw ClassCastException. p3 is ignored,
     * and block always receives 0 as its third argument.
     */
    override fun invoke(p1: Any?, p2: Composer, p3: Int): Any? {
        // Kind chooses both the token and the group key. For example, kind 7 opens group
        // 1932353652, passes body.medium to block and returns block's TextStyle. Kind 29 and
        // above, and every negative kind, reach the else branch and are treated as AppTypography
        // whatever their parity.
        return when (kind) {
            // Even kinds 0 through 14 all feed textAndIcon2 to block. From kind 16 on, the colour
            // branches switch to textAndIcon1.
            0 -> {
                val scheme = p1 as SkapaColors; val composer = p2 as Composer
                // Each branch uses its own group key, so Compose keeps the slot data of different
                // kinds apart if a call site switches kind between recompositions.
                composer.startReplaceableGroup(-656385215)
                // block gets the token already wrapped in ColorValue and must return a ColorValue,
                // because the result is cast before the group is closed.
                val r = block(ColorValue(scheme.textAndIcon2), composer, 0) as ColorValue; composer.endReplaceableGroup()
                // The result is rebuilt from the unwrapped value rather than returning block's own
                // object.
                ColorValue(r.value)
            }
            // Kinds 1, 3 and 5 all hand body.large to block and differ only in their group keys.
            1 -> {
                val scheme = p1 as AppTypography; val composer = p2 as Composer
                composer.startReplaceableGroup(-117214084)
                val r = block(scheme.body.large, composer, 0) as TextStyle; composer.endReplaceableGroup()
                // A style result is returned exactly as block produced it, after the cast to
                // TextStyle, with no copy or change.
                r
            }
            // Kinds 2, 4, 6 and so on repeat the kind 0 colour lookup under different group keys.
            2 -> {
                val scheme = p1 as SkapaColors; val composer = p2 as Composer
                composer.startReplaceableGroup(-1195564671)
                val r = block(ColorValue(scheme.textAndIcon2), composer, 0) as ColorValue; composer.endReplaceableGroup()
                ColorValue(r.value)
            }
            3 -> {
                val scheme = p1 as AppTypography; val composer = p2 as Composer
                composer.startReplaceableGroup(1667384108)
                val r = block(scheme.body.large, composer, 0) as TextStyle; composer.endReplaceableGroup()
                r
            }
            4 -> {
                val scheme = p1 as SkapaColors; val composer = p2 as Composer
                composer.startReplaceableGroup(-1414546425)
                val r = block(ColorValue(scheme.textAndIcon2), composer, 0) as ColorValue; composer.endReplaceableGroup()
                ColorValue(r.value)
            }
            5 -> {
                val scheme = p1 as AppTypography; val composer = p2 as Composer
                composer.startReplaceableGroup(1980568802)
                val r = block(scheme.body.large, composer, 0) as TextStyle; composer.endReplaceableGroup()
                r
            }
            6 -> {
                val scheme = p1 as SkapaColors; val composer = p2 as Composer
                composer.startReplaceableGroup(-1673895321)
                val r = block(ColorValue(scheme.textAndIcon2), composer, 0) as ColorValue; composer.endReplaceableGroup()
                ColorValue(r.value)
            }
            // Kinds 7, 9 and 11 switch to body.medium.
            7 -> {
                val scheme = p1 as AppTypography; val composer = p2 as Composer
                composer.startReplaceableGroup(1932353652)
                val r = block(scheme.body.medium, composer, 0) as TextStyle; composer.endReplaceableGroup()
                r
            }
            8 -> {
                val scheme = p1 as SkapaColors; val composer = p2 as Composer
                composer.startReplaceableGroup(313115535)
                val r = block(ColorValue(scheme.textAndIcon2), composer, 0) as ColorValue; composer.endReplaceableGroup()
                ColorValue(r.value)
            }
            9 -> {
                val scheme = p1 as AppTypography; val composer = p2 as Composer
                composer.startReplaceableGroup(559762266)
                val r = block(scheme.body.medium, composer, 0) as TextStyle; composer.endReplaceableGroup()
                r
            }
            10 -> {
                val scheme = p1 as SkapaColors; val composer = p2 as Composer
                composer.startReplaceableGroup(-490803745)
                val r = block(ColorValue(scheme.textAndIcon2), composer, 0) as ColorValue; composer.endReplaceableGroup()
                ColorValue(r.value)
            }
            11 -> {
                val scheme = p1 as AppTypography; val composer = p2 as Composer
                composer.startReplaceableGroup(337316622)
                val r = block(scheme.body.medium, composer, 0) as TextStyle; composer.endReplaceableGroup()
                r
            }
            12 -> {
                val scheme = p1 as SkapaColors; val composer = p2 as Composer
                composer.startReplaceableGroup(1268186793)
                val r = block(ColorValue(scheme.textAndIcon2), composer, 0) as ColorValue; composer.endReplaceableGroup()
                ColorValue(r.value)
            }
            // Kind 13 is the only kind that uses body.small.
            13 -> {
                val scheme = p1 as AppTypography; val composer = p2 as Composer
                composer.startReplaceableGroup(1339913720)
                val r = block(scheme.body.small, composer, 0) as TextStyle; composer.endReplaceableGroup()
                r
            }
            // Kind 14 is the last kind that reads textAndIcon2.
            14 -> {
                val scheme = p1 as SkapaColors; val composer = p2 as Composer
                composer.startReplaceableGroup(-1742016813)
                val r = block(ColorValue(scheme.textAndIcon2), composer, 0) as ColorValue; composer.endReplaceableGroup()
                ColorValue(r.value)
            }
            // The odd kinds from 15 upward move from the body scale to the heading scale,
            // beginning with heading.extraExtraLarge.
            15 -> {
                val scheme = p1 as AppTypography; val composer = p2 as Composer
                composer.startReplaceableGroup(1753263266)
                val r = block(scheme.heading.extraExtraLarge, composer, 0) as TextStyle; composer.endReplaceableGroup()
                r
            }
            // Kind 16 is the first colour kind that passes textAndIcon1 instead of textAndIcon2.
            16 -> {
                val scheme = p1 as SkapaColors; val composer = p2 as Composer
                composer.startReplaceableGroup(405737341)
                val r = block(ColorValue(scheme.textAndIcon1), composer, 0) as ColorValue; composer.endReplaceableGroup()
                ColorValue(r.value)
            }
            // Kind 17 is the only kind that uses heading.extraLarge.
            17 -> {
                val scheme = p1 as AppTypography; val composer = p2 as Composer
                composer.startReplaceableGroup(-606409626)
                val r = block(scheme.heading.extraLarge, composer, 0) as TextStyle; composer.endReplaceableGroup()
                r
            }
            18 -> {
                val scheme = p1 as SkapaColors; val composer = p2 as Composer
                composer.startReplaceableGroup(736816299)
                val r = block(ColorValue(scheme.textAndIcon1), composer, 0) as ColorValue; composer.endReplaceableGroup()
                ColorValue(r.value)
            }
            // Kinds 19 and 21 both pass heading.extraSmall.
            19 -> {
                val scheme = p1 as AppTypography; val composer = p2 as Composer
                composer.startReplaceableGroup(331592008)
                val r = block(scheme.heading.extraSmall, composer, 0) as TextStyle; composer.endReplaceableGroup()
                r
            }
            20 -> {
                val scheme = p1 as SkapaColors; val composer = p2 as Composer
                composer.startReplaceableGroup(-1384173917)
                val r = block(ColorValue(scheme.textAndIcon1), composer, 0) as ColorValue; composer.endReplaceableGroup()
                ColorValue(r.value)
            }
            21 -> {
                val scheme = p1 as AppTypography; val composer = p2 as Composer
                composer.startReplaceableGroup(1595921970)
                val r = block(scheme.heading.extraSmall, composer, 0) as TextStyle; composer.endReplaceableGroup()
                r
            }
            22 -> {
                val scheme = p1 as SkapaColors; val composer = p2 as Composer
                composer.startReplaceableGroup(-1355819401)
                val r = block(ColorValue(scheme.textAndIcon1), composer, 0) as ColorValue; composer.endReplaceableGroup()
                ColorValue(r.value)
            }
            // Kinds 23, 25 and 27 all pass heading.large.
            23 -> {
                val scheme = p1 as AppTypography; val composer = p2 as Composer
                composer.startReplaceableGroup(1626936152)
                val r = block(scheme.heading.large, composer, 0) as TextStyle; composer.endReplaceableGroup()
                r
            }
            24 -> {
                val scheme = p1 as SkapaColors; val composer = p2 as Composer
                composer.startReplaceableGroup(752183581)
                val r = block(ColorValue(scheme.textAndIcon1), composer, 0) as ColorValue; composer.endReplaceableGroup()
                ColorValue(r.value)
            }
            25 -> {
                val scheme = p1 as AppTypography; val composer = p2 as Composer
                composer.startReplaceableGroup(-473898462)
                val r = block(scheme.heading.large, composer, 0) as TextStyle; composer.endReplaceableGroup()
                r
            }
            26 -> {
                val scheme = p1 as SkapaColors; val composer = p2 as Composer
                composer.startReplaceableGroup(722012861)
                val r = block(ColorValue(scheme.textAndIcon1), composer, 0) as ColorValue; composer.endReplaceableGroup()
                ColorValue(r.value)
            }
            27 -> {
                val scheme = p1 as AppTypography; val composer = p2 as Composer
                composer.startReplaceableGroup(-1779705998)
                val r = block(scheme.heading.large, composer, 0) as TextStyle; composer.endReplaceableGroup()
                r
            }
            // Kind 28 is the highest kind handled explicitly, and it is also the last colour kind.
            // Kind 30, although even, goes to the else branch and expects typography.
            28 -> {
                val scheme = p1 as SkapaColors; val composer = p2 as Composer
                composer.startReplaceableGroup(-2056328009)
                val r = block(ColorValue(scheme.textAndIcon1), composer, 0) as ColorValue; composer.endReplaceableGroup()
                ColorValue(r.value)
            }
            else -> {
                // This branch is reached by kind 29 and by any kind outside 0 to 28. p1 must then
                // be an AppTypography, and block receives heading.medium.
                val scheme = p1 as AppTypography; val composer = p2 as Composer
                composer.startReplaceableGroup(-1397452848)
                val r = block(scheme.heading.medium, composer, 0) as TextStyle; composer.endReplaceableGroup()
                r
            }
        }
    }
}
