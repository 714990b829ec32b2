package app.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import app.ui2.AppTheme

/** Measures and colours of the list items (kit's ListItem and ListItemLayout), from the app's tokens. */
object ButtonDefaults {

    /** A row's minimum height for each [ButtonSize]: the row, list item and large row heights. */
    val minHeightSmall: Dp = Dimens.minRowHeight
    val minHeightMedium: Dp = Dimens.listItemHeight
    val minHeightLarge: Dp = Dimens.xxxLarge

    /** From this horizontal padding on, a row's background takes its large-padding form. */
    val largePaddingThreshold: Dp = Dimens.large

    /** A leading icon's size. */
    val iconSize: Dp = Dimens.iconSize

    /**
     * The controls of rows that act like a link (open, go on, more, info): their title is
     * underlined while the row is highlighted. Check boxes and rows without a control are not.
     */
    val underlinedControls: Set<ListItemControl> =
        setOf(IconControlDefault, IconControlNext, IconControlExternal, IconControlMore, IconControlInfo)

    /**
     * A row's text styles and icon colour: the title in the body style (bold when [fontStyle] is
     * emphasised), subtitle and overline in the small body style; primary and secondary text
     * colours, or the disabled colour throughout when not [enabled].
     */
    @Composable
    fun listItemColors(enabled: Boolean, fontStyle: ListItemFontStyle): ListItemColors {
        val colors = AppTheme.colors
        val body = LocalAppTypography.current.body
        val primary = if (enabled) colors.textPrimary else colors.textDisabled
        val secondary = if (enabled) colors.textSecondary else colors.textDisabled
        val title = if (fontStyle == ListItemFontStyle.Emphasised) body.emphasis else body.regular
        return ListItemColors(
            titleStyle = title.copy(color = primary),
            subtitleStyle = body.small.copy(color = secondary),
            overlineStyle = body.small.copy(color = secondary),
            iconColor = primary,
        )
    }
}

/** See [ButtonDefaults.listItemColors]. */
class ListItemColors(
    val titleStyle: TextStyle,
    val subtitleStyle: TextStyle,
    val overlineStyle: TextStyle,
    val iconColor: Color,
)
