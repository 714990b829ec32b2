/*
 * Defines two composable LazyItemScope extensions that render pairing string resources through the
 * ComposeVariants label styles. One uses the secondary style padded below by the shared item
 * spacing token, and the other uses the primary style with no modifier.
 */
package app.devicesettings

import com.selravik.system2.R
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.tokens.Dimens
import app.ui.lambdas2.ComposeVariants

private object LazyItemContent {
    @Composable
    fun LazyItemScope.ITEM_TEXT() {
        ComposeVariants.secondary.textFieldLabel(
            text = stringResource(id = R.string.pairing_lazy_item_text),
            modifier = Modifier.padding(bottom = Dimens.itemSpacing)
        )
    }

    @Composable
    fun LazyItemScope.ITEM_BUTTON() {
        ComposeVariants.primary.textFieldLabel(text = stringResource(id = R.string.pairing_lazy_item_button))
    }
}
