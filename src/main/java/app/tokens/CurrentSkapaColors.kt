package app.tokens

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The colours of the palette in effect where they are read (LocalSkapaColors.localColors), as the
 * Kotlin screens read them through `LocalSkapaColors.current`: the palette's own tokens under their
 * names, and the roles some screens name (text, label, border ...) under the token each role draws
 * with. Each read is a composition read, so it follows the theme of the place it is read in.
 */
object CurrentSkapaColors {

    private val palette: SkapaColors
        @Composable get() = LocalSkapaColors.localColors.current

    private fun color(token: Long): Color = Color(token.toULong())

    // The palette's tokens.
    val textAndIcon1: Color @Composable get() = color(palette.textAndIcon1)
    val textAndIcon2: Color @Composable get() = color(palette.textAndIcon2)
    val textAndIcon3: Color @Composable get() = color(palette.textAndIcon3)
    val textAndIcon4: Color @Composable get() = color(palette.textAndIcon4)
    val textAndIcon5: Color @Composable get() = color(palette.textAndIcon5)
    val neutral1: Color @Composable get() = color(palette.neutral1)
    val neutral3: Color @Composable get() = color(palette.neutral3)
    val neutral5: Color @Composable get() = color(palette.neutral5)
    val neutral7: Color @Composable get() = color(palette.neutral7)
    val emphasisState: Color @Composable get() = color(palette.emphasisState)
    val interactiveEmphasisedBgDefault: Color @Composable get() = color(palette.interactiveEmphasisedBgDefault)
    val interactiveSubtleBgDefault: Color @Composable get() = color(palette.interactiveSubtleBgDefault)

    // Text and icons: the strongest text token for main content, the second for secondary text
    // and labels, the inverse (fifth) for content on an emphasised background.
    val primaryColor: Color @Composable get() = textAndIcon1
    val secondaryColor: Color @Composable get() = textAndIcon2
    val label: Color @Composable get() = textAndIcon2
    val inverseContent: Color @Composable get() = textAndIcon5

    /** A divider drawn on an emphasised background: the inverse content colour, faint. */
    val inverseDivider: Color @Composable get() = textAndIcon5.copy(alpha = 0.2f)

    // Surfaces: the base background, the image placeholder one step darker, the emphasised
    // (accent) background.
    val background: Color @Composable get() = neutral1
    val imageBackground: Color @Composable get() = color(palette.neutral2)
    val accentBackground: Color @Composable get() = interactiveEmphasisedBgDefault

    // The pill (chip) colours SceneStyles builds its button colours from: text, secondary text, the base
    // background, a card surface, a field fill, the brand highlight and the border.
    val text: Color @Composable get() = textAndIcon1
    val secondary: Color @Composable get() = textAndIcon2
    val card: Color @Composable get() = color(palette.elevation1)
    val field: Color @Composable get() = color(palette.neutral2)
    val gold: Color @Composable get() = color(palette.staticAcmeBrandYellow)
    val stroke: Color @Composable get() = borderDefault

    /** Chart grid lines. */
    val grid: Color @Composable get() = neutral3

    // Borders of selectable cards and fields.
    val borderDefault: Color @Composable get() = color(palette.interactiveSubtleBorderDefault)
    val borderSelected: Color @Composable get() = color(palette.interactiveSubtleBorderSelected)
    val borderDisabled: Color @Composable get() = color(palette.interactiveDisabled1)
    val selectedBorder: Color @Composable get() = color(palette.interactiveEmphasisedBorderSelected)
}
