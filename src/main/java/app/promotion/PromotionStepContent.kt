/*
 * Reusable Compose content for the promotion steps: two column-scoped blocks that each show one
 * localized info text in the primary placeholder style, plus a line element.
 */
package app.promotion

import com.selravik.system2.R

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

internal object PromotionStepContent {

    /**
     * The string lookup runs each time this content composes.
     */
    val promotionInfo: @Composable ColumnScope.() -> Unit = {
        app.ui.lambdas2.ComposeVariants.primary
            .placeholderText(
                app.legacy_app.utils.localization.getLocalisedString(R.string.Promotion_Info),
            )
    }

    /**
     * Same layout as promotionInfo; only the string resource differs.
     */
    val secondStepInfo: @Composable ColumnScope.() -> Unit = {
        app.ui.lambdas2.ComposeVariants.primary
            .placeholderText(
                app.legacy_app.utils.localization.getLocalisedString(R.string.Promotion_SecondStepInfo),
            )
    }

    // The passed color is ignored; the theme's n0 color is always used.
    val line: @Composable (Color) -> Any = {
        app.ui2.utils.LineTwo(
            false,
            app.ui2.AppTheme.colors.n0,
        )
    }
}
