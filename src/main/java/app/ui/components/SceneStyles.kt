/*
 * Holds fixed spacing, height and corner values for scene pills, and builds a PillStyle for each
 * SizeVariant from them. sizeLayoutFor combines size-dependent dimensions with colors read from
 * the current theme, so it and chipStyle must run inside composition.
 */
package app.ui.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.sizing.SizeTokens
import app.tokens.Dimens
import app.tokens.Dimens as LayoutConstants
import app.tokens.LocalSkapaColors

object SceneStyles {
    val tinySpacing = SizeTokens.extraSmall
    val gapSpacing = Dimens.paddingCompact
    val rowHeight = 44.dp

    val cornerLarge = 20.sp
    val cornerSmall = 16.sp

    /**
     * Every size keeps vertical padding at Dimens.paddingCompact and takes its horizontal padding
     * from spacingFor. For example, Large gets paddingLarge on start and end, along with largeText
     * and cornerLarge.
     */
    @Composable fun sizeLayoutFor(size: SizeVariant): PillStyle {
        val colors = LocalSkapaColors.current
        val sizes = when (size) {
        // Only Small uses the fixed 44.dp rowHeight as its first dimension. Medium and Large pass
        // the same token twice.
        SizeVariant.Small -> ComponentSizes(
            rowHeight, SizeTokens.small,
            PaddingValues(spacingFor(size), Dimens.paddingCompact, spacingFor(size), Dimens.paddingCompact),
            SizeTokens.regularText, cornerSmall)
        SizeVariant.Medium -> ComponentSizes(
            SizeTokens.medium, SizeTokens.medium,
            PaddingValues(spacingFor(size), Dimens.paddingCompact, spacingFor(size), Dimens.paddingCompact),
            SizeTokens.regularText, cornerSmall)
        SizeVariant.Large -> ComponentSizes(
            SizeTokens.large, SizeTokens.large,
            PaddingValues(spacingFor(size), Dimens.paddingCompact, spacingFor(size), Dimens.paddingCompact),
            SizeTokens.largeText, cornerLarge)
        }
        return PillStyle(defaultTextStyle(), sizes)
    }

    /** [sizeLayoutFor] under the name the chips read it by (app.ui2.ComposeHelpers). */
    @Composable fun chipStyle(size: SizeVariant): PillStyle = sizeLayoutFor(size)

    /**
     * The returned ButtonColors come from LocalSkapaColors.current, so they follow whatever colors
     * the nearest provider supplies.
     */
    @Composable fun defaultTextStyle(): ButtonColors {
        val colors = LocalSkapaColors.current
        return ButtonColors(
            textColor = colors.text, backgroundColor = colors.background,
            secondaryColor = colors.secondary, strokeWidth = LayoutConstants.borderWidth,
            cardColor = colors.card, etFieldColor = colors.field,
            goldColor = colors.gold, strokeColor = colors.stroke,
        )
    }

    /**
     * A plain mapping that can be used outside composition. sizeLayoutFor uses it for both start
     * and end padding.
     */
    fun spacingFor(size: SizeVariant) = when (size) {
        SizeVariant.Small -> Dimens.paddingSmall
        SizeVariant.Medium -> Dimens.paddingMedium
        SizeVariant.Large -> Dimens.paddingLarge
    }
}
