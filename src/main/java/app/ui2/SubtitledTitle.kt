/*
 * Stacks a title over its subtitle in a full-width column, spaced by the item spacing token, the
 * title in the secondary variant's label style and the subtitle in the primary one.
 */
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.tokens.Dimens
import app.ui.lambdas2.ComposeVariants

@Composable
fun SubtitledTitle(
    title: String,
    subtitle: String,
    modifier: Modifier = Modifier,
) {
    // The caller's modifier is chained after `fillMaxWidth`.
    Column(
        modifier = Modifier.fillMaxWidth().then(modifier),
        verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
    ) {
        // Column places children in call order, so swapping these two lines swaps them on screen.
        ComposeVariants.secondary.textFieldLabel(title)
        ComposeVariants.primary.textFieldLabel(subtitle)
    }
}
