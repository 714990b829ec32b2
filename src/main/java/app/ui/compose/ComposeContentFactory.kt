/*
 * Holds reusable composable lambdas as fields of a singleton, so each lambda is created once and
 * shared by every caller. They cover a full-width divider bar, a two-line title and body block
 * read from string resources, and action icons. The body text gets its color through the
 * LAZY_ITEM_TITLE mapper.
 */
package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import app.ui.ActionIcon
import app.ui2.AppTheme
import app.ui2.TextVariant as ThemedText
import app.tokens.Dimens

object ComposeContentFactory {

    // full-width separator line
    @JvmField
    val LAZY_ITEM_LAYOUT: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            Modifier
                .height(Dimens.spacing)
                .background(AppTheme.colors.divider, RectangleShape)
                .fillMaxWidth()
        )
    }

    // text color override, ignores the incoming color
    @JvmField
    val LAZY_ITEM_TITLE: @Composable (Color) -> Color = {
        AppTheme.colors.surface
    }

    /**
     * The body line is padded on top by itemSpacing to sit below the title, and it takes its color
     * from LAZY_ITEM_TITLE, so it is always drawn in the theme surface color.
     */
    val LAZY_ITEM_SUBTITLE: @Composable LazyItemScope.() -> Unit = {
        ThemedText.Title.Text(
            stringResource(2132017810),
            Modifier.padding(horizontal = Dimens.spacing)
        )
        ThemedText.Body.Text(
            stringResource(2132017824),
            Modifier
                .padding(horizontal = Dimens.spacing)
                .padding(top = Dimens.itemSpacing),
            color = LAZY_ITEM_TITLE
        )
    }

    /**
     * The icon's click handler is an empty lambda, so tapping it has no effect from here.
     */
    @JvmField
    val MENU_ITEM: @Composable ColumnScope.() -> Unit = {
        ActionIcon(onClick = {})
    }

    /**
     * Same body as MENU_ITEM, but held as a separate lambda instance.
     */
    @JvmField
    val MENU_ITEM_DEFAULT: @Composable ColumnScope.() -> Unit = {
        ActionIcon(onClick = {})
    }
}
