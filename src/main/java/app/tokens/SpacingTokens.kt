package app.tokens

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Shape tokens ordered by increasing corner argument (Tiny ... XLarge in dp; Huge rounds every
 * corner by half the side, a pill), and the spacing sizes the screens' layouts read from the same
 * object (the same values as [Dimens]).
 */
object SpacingTokens {

    @JvmField val Tiny = RoundedCornerShape(2.dp)
    @JvmField val Small = RoundedCornerShape(4.dp)
    @JvmField val Medium = RoundedCornerShape(8.dp)
    @JvmField val Large = RoundedCornerShape(12.dp)
    @JvmField val XLarge = RoundedCornerShape(20.dp)
    /**
     * All four corners share the same corner size: half of the shorter side.
     */
    @JvmField val Huge = RoundedCornerShape(50)

    // Spacing sizes, smallest first.
    val xSmall: Dp = Dimens.xSmall
    val small: Dp = Dimens.small
    val base: Dp = Dimens.base
    val medium: Dp = Dimens.medium
    val large: Dp = Dimens.large
    val xLarge: Dp = Dimens.xLarge
    val xxLarge: Dp = Dimens.xxLarge

    // Gaps between items and the insets of content and cards.
    val itemGap: Dp = Dimens.itemGap
    val contentHorizontal: Dp = Dimens.horizontalPadding
    val contentVertical: Dp = Dimens.medium
    val cardHorizontal: Dp = Dimens.cardPadding
    val cardVertical: Dp = Dimens.cardPadding
    val cardPadding: Dp = Dimens.cardPadding

    // The 4dp grid: spacingN is N times 4dp.
    val spacing1: Dp = 4.dp
    val spacing2: Dp = 8.dp
    val spacing3: Dp = 12.dp
    val spacing4: Dp = 16.dp
    val spacing6: Dp = 24.dp
    val spacing8: Dp = 32.dp
}
