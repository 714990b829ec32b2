/*
 * Two composable lazy-list item lambdas that render a string resource, looked up by id, through
 * ComposeVariants' mini text and icon label.
 */
package app.home2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import app.ui.lambdas2.ComposeVariants
import app.ui2.stringResource

object PushSettingsBlock {
    val miniTextHeader: @Composable LazyItemScope.() -> Unit = {
        ComposeVariants.miniText.Content(stringResource(2132018827))
    }

    val iconLabelHeader: @Composable LazyItemScope.() -> Unit = {
        ComposeVariants.iconLabel.Content(stringResource(2132018825))
    }
}
