package app.ui2

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.tokens.Dimens

/** A list row on an outlined card ([ClickableCard] without a click), its [content] inset by [contentPadding]. */
@Composable
fun ListItemCard(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(Dimens.large),
    content: @Composable BoxScope.() -> Unit,
) = ClickableCard(modifier = modifier, contentPadding = contentPadding, content = content)
