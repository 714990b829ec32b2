/*
 * Supplies two fixed lazy-list header items, each showing text from a string resource. The first
 * is a title with large top and horizontal padding. The second is body text with large horizontal
 * and medium vertical padding.
 */
package app.scenes5

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.tokens.Dimens
import app.ui2.TextVariant as ComposeVariants
import app.ui2.stringResource

// Single text items shown above the scene lists.
object LazyItemComposable {
    @JvmField
    val INSTANCE_ITEM: @Composable LazyItemScope.() -> Unit = {
        val spacing = Dimens.spacingLarge
        val modifier = Modifier.padding(top = spacing).padding(horizontal = spacing)
        ComposeVariants.Title.Text(stringResource(2132019691), modifier)
    }

    /**
     * Unlike the title item, this one has no separate top padding; its vertical inset is the
     * medium spacing on both sides.
     */
    @JvmField
    val INSTANCE_ITEM_SMALL: @Composable LazyItemScope.() -> Unit = {
        val vertical = Dimens.spacingMedium
        val modifier = Modifier.padding(horizontal = Dimens.spacingLarge, vertical = vertical)
        ComposeVariants.Body.Text(stringResource(2132019690), modifier)
    }
}
