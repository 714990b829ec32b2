package energy.settings

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.lambdas2.ComposeVariants
import app.tokens.Dimens

/** Lazy-list item content, padded at the bottom. */
internal val LoadingItem: @Composable LazyItemScope.() -> Unit = {
    ComposeVariants.Loading.Content(Modifier.padding(bottom = Dimens.contentPadding), null, null, null)
}
