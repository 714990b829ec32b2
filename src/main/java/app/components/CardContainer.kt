/*
 * Lays out the caller's content as one card column, applying the caller's modifier first and then
 * the card's width, shape, colour and padding on top of it.
 */
package app.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import app.tokens.AppShapes
import app.tokens.Dimens
import app.ui2.AppTheme

/** A card: [content] stacked on the card background with rounded corners and inner padding. */
@Composable
fun CardContainer(modifier: Modifier = Modifier, content: @Composable ColumnScope.() -> Unit) {
    // Clip comes before background so the fill takes the rounded corners, and padding comes after
    // background so the inset space is still coloured.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(AppShapes.medium)
            .background(AppTheme.colors.cardBackground)
            .padding(Dimens.medium),
        content = content,
    )
}
