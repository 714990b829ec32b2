package app.ui.panels

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import app.tokens.AppShapes
import app.tokens.Dimens
import app.ui2.AppTheme

/**
 * A panel of a screen: [content] stacked on a full-width rounded surface, inset by
 * [contentPadding] (zero lets the content reach the panel's edges).
 */
@Composable
fun ContentPanel(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(Dimens.itemPadding),
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(AppShapes.large)
            .background(AppTheme.colors.surface, AppShapes.large)
            .padding(contentPadding),
        content = content,
    )
}
