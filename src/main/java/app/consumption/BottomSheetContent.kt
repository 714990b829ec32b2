/*
 * Provides two composable lambdas for the consumption screen. BOTTOM_SHEET builds a scrollable
 * column: a title and body text first, then one block per entry of ConsumptionCategories.all, each
 * with a tinted icon tile, the category name and its description. TOP_BAR maps a color to the
 * theme background.
 */
package app.consumption

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.R
import app.consumption.data.ConsumptionCategories
import app.tokens.AppShapes
import app.ui2.AppTheme
import app.tokens.Dimens as Dimensions
import app.ui2.Palette
import app.ui2.TextVariant

/**
 * The lambda has a ColumnScope receiver, so it can only be invoked inside a Column. The inner
 * Column scrolls vertically, so content taller than the sheet stays reachable.
 */
internal val BOTTOM_SHEET: @Composable ColumnScope.() -> Unit = {
    Column(Modifier.verticalScroll(rememberScrollState()).fillMaxWidth()) {
        TextVariant.Title.Text(stringResource(R.string.the_following_info_is_use_to_))
        TextVariant.Body.Text(
            stringResource(R.string.you_can_make_changes_at_a_),
            Modifier.padding(bottom = Dimensions.spacingMedium)
        )
        // One block is produced per category, in list order. If the list is empty, only the two
        // header texts are shown.
        for (category in ConsumptionCategories.all) {
            Column(Modifier.fillMaxWidth()) {
                // The square tile uses IconContainer for both width and height. It is filled with
                // the category color, clipped to the categoryIcon shape, and its icon is centered.
                Box(
                    Modifier.width(Dimensions.IconContainer).height(Dimensions.IconContainer)
                        .background(category.color.resolve(), AppShapes.categoryIcon),
                    contentAlignment = Alignment.Center
                ) {
                    // The content description is null because the category name is shown as text
                    // right below the icon.
                    Icon(
                        painter = painterResource(category.iconResId),
                        contentDescription = null,
                        tint = Palette.default.iconTint
                    )
                }
                TextVariant.Title.Text(stringResource(category.nameResId))
                TextVariant.Body.Text(
                    stringResource(category.descriptionResId),
                    Modifier.padding(bottom = Dimensions.spacingMedium)
                )
            }
        }
    }
}

/**
 * The Color argument is ignored. Every input yields AppTheme.colors.background.
 */
internal val TOP_BAR: @Composable (Color) -> Color = {
    AppTheme.colors.background
}
