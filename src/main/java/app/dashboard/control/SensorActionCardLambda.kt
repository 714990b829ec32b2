/*
 * Supplies the colors and content slots of a sensor action card, with the behaviour picked by an
 * integer kind. Kinds 0, 1 and 3 open a replaceable group and return what endGroupWithColor yields
 * for the chosen color. Kind 2 draws a tinted icon in a column. Any other kind builds a medium
 * list item whose slots are further lambdas carrying the same fallback color. In each color case,
 * useThemeColor decides between a theme color read through the composer and the packed
 * fallbackColor.
 */
package app.dashboard.control

import app.ui.components.ColorCategory
import app.ui2.AppTheme
import app.ui.components.ListItems
import app.ui.components.PainterResources
import app.ui.content.TintedContentLambda
import app.ui.icon.TintedIcon
import app.ui.components.ItemSize
import app.ui.text.TintedTextLambda
import app.core.HashHelper as ColorGroupOutlines
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.graphics.ColorValue
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.foundation.layout.ColumnScope
import app.ui2.end

/**
 * fallbackColor holds packed color bits and becomes a Color by reinterpreting them as unsigned, so
 * a negative Long still maps to a color. kind is never range-checked, so any value outside 0 to 3
 * takes the last branch.
 */
class SensorActionCardLambda(
    private val fallbackColor: Long,
    private val kind: Int,
    private val useThemeColor: Boolean,
) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            // p1 and p3 are cast only for the type check and their values are unused, so an
            // argument of the wrong type fails with ClassCastException before any group is opened.
            0 -> {
                (p1 as ColorValue).value
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val impl = composer as Composer
                impl.startReplaceableGroup(-1615304061)
                return ColorGroupOutlines.endGroupWithColor(
                    impl,
                    false,
                    if (useThemeColor) AppTheme.colors(impl).contentHighlight else Color(fallbackColor.toULong()),
                )
            }
            // Same as kind 0 except for the group key and the variant highlight color used when
            // useThemeColor is set.
            1 -> {
                (p1 as ColorValue).value
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val impl = composer as Composer
                impl.startReplaceableGroup(835215814)
                return ColorGroupOutlines.endGroupWithColor(
                    impl,
                    false,
                    if (useThemeColor) AppTheme.colors(impl).contentHighlightVariant else Color(fallbackColor.toULong()),
                )
            }
            2 -> {
                p1 as ColumnScope
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                // Masking with 0x11 keeps two flag bits. Flags 16 pass the test and skip the icon
                // if the composer is skipping; flags 17 fail it and always redraw.
                if (flags and 0x11 == 16 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                val category = ColorCategory.Accessibility
                val icon = PainterResources.painterResource(composer, 2131231524)
                val impl = composer as Composer
                impl.startReplaceableGroup(1134815819)
                // The theme read gets its own replaceable group, closed by end(false) before the
                // icon is drawn. The Color bits are turned back into a Long, so both sources reach
                // tintedIcon in one form.
                val iconColor: Long = if (useThemeColor) AppTheme.colors(impl).contentHighlight.value.toLong() else fallbackColor
                impl.end(false)
                TintedIcon.tintedIcon(icon, null, null, iconColor, impl, 48, 4)
                return Unit
            }
            3 -> {
                (p1 as ColorValue).value
                val composer = p2 as Composer
                (p3 as Number).toInt()
                val impl = composer as Composer
                impl.startReplaceableGroup(-502394882)
                return ColorGroupOutlines.endGroupWithColor(
                    impl,
                    false,
                    if (useThemeColor) AppTheme.colors(impl).contentHighlight else Color(fallbackColor.toULong()),
                )
            }
            else -> {
                p1 as ColumnScope
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                if (flags and 0x11 == 16 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                    return Unit
                }
                // Both slots get new lambdas carrying fallbackColor; useThemeColor is handed on to
                // listItem as an argument here rather than choosing a color.
                val size = ItemSize.Medium
                ListItems.listItem(
                    composableLambda(composer, 1144258220, true, TintedTextLambda(fallbackColor)),
                    null,
                    null,
                    null,
                    composableLambda(composer, 550187136, true, TintedContentLambda(fallbackColor, 15)),
                    null,
                    size,
                    0.0f,
                    useThemeColor,
                    null,
                    null,
                    composer,
                    1597446,
                    6,
                    686,
                )
                return Unit
            }
        }
    }
}
