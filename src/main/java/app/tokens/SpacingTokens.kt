@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.tokens

import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Spacing tokens: the steps Tiny (2dp) ... XLarge (20dp) and Huge (50dp) in increasing order, and the
 * spacing sizes the screens' layouts read under their other names (the same values as [Dimens]).
 */
object SpacingTokens {

    @get:JvmName("getTinyToken")
    val Tiny: Dp = 2.dp
    @get:JvmName("getSmallToken")
    val Small: Dp = 4.dp
    @get:JvmName("getMediumToken")
    val Medium: Dp = 8.dp
    @get:JvmName("getLargeToken")
    val Large: Dp = 12.dp
    @get:JvmName("getXLargeToken")
    val XLarge: Dp = 20.dp
    val Huge: Dp = 50.dp
    // The two smallest spacing sizes, under the capitalised names some screens read them by.
    @get:JvmName("getXXSmallToken")
    val XXSmall: Dp = Dimens.xxSmall
    @get:JvmName("getXSmallToken")
    val XSmall: Dp = Dimens.xSmall
    val ExtraSmall: Dp = Dimens.xSmall

    // Spacing sizes, smallest first.
    val xSmall: Dp = Dimens.xSmall
    val small: Dp = Dimens.small
    @get:JvmName("getBase")
    val base: Dp = Dimens.base
    val medium: Dp = Dimens.medium
    val large: Dp = Dimens.large
    val xLarge: Dp = Dimens.xLarge
    val xxLarge: Dp = Dimens.xxLarge
    val extraLarge: Dp = Dimens.extraLarge
    val defaultSpacing: Dp = Dimens.defaultSpacing
    val horizontalPadding: Dp = Dimens.horizontalPadding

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

    // A thin border, a selection ring and the regular rounded corners, for screens that read them
    // with the spacing ([BorderWidths], [AppShapes]).
    val borderWidth: Dp = BorderWidths.thin
    val selectedBorderWidth: Dp = BorderWidths.selection
    val cornerShape: Shape = AppShapes.rounded
    /** The focus ring around round controls such as radio buttons. */
    val focusShape: Shape = AppShapes.round

    // Rows: the gap between list items, the inset of a row's text after its leading icon, and the
    // gap before a trailing icon.
    val listSpacing: Dp = Dimens.itemGap
    val contentStart: Dp = Dimens.medium
    val trailingIconStart: Dp = Dimens.small

    /**
     * The thin loading bar a section shows below its header while it loads (app.home.compose.SpacerContent, drawn
     * while visible): Material's indeterminate LinearProgressIndicator(modifier, color, trackColor), in the compiled
     * default-arguments form the lowered call takes (colours packed as Long); a set bit of [defaults] leaves the
     * bar's colour (bit 1) or its track's (bit 2) at Material's default.
     */
    @JvmStatic
    fun Spacer(modifier: Modifier, color: Long, trackColor: Long, composer: Composer, changed: Int, defaults: Int) {
        invokeComposable(composer) {
            LinearProgressIndicator(
                modifier,
                if (defaults and 2 != 0) ProgressIndicatorDefaults.linearColor else Color(color.toULong()),
                if (defaults and 4 != 0) ProgressIndicatorDefaults.linearTrackColor else Color(trackColor.toULong()),
            )
        }
    }
}
