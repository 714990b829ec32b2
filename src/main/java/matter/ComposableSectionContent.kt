/*
 * Draws the given content centred in a box with a thick themed border, shaped by
 * ComposeHelpers2.mediumPadding() and inset by Dimens.contentInset.
 */
package matter

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.ui2.borderWithColor
import app.tokens.Dimens
import app.tokens.LayoutConstants
import app.tokens.SpacingTokens
import app.ui2.AppTheme
import app.ui2.ComposeHelpers2

@Composable
fun ComposableSectionContent(content: @Composable () -> Unit) {
    val tiny = SpacingTokens.Tiny
    val shape = ComposeHelpers2.mediumPadding()
    // The border comes before the padding in the chain, so the inset lies inside the border and
    // keeps the content off it.
    val modifier = (Modifier.borderWithColor(
            Dp(LayoutConstants.thick),
            AppTheme.colors().border,
            shape
        )).padding(Dimens.contentInset)
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center
    ) {
        content()
    }
}
