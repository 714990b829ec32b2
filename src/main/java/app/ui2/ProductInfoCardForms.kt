package app.ui2

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.tokens.Dimens

/**
 * The product card as a plain container: the outlined card ([ClickableCard]: card border and
 * shape, tappable when [onClick] is given) holding [content] inside [contentPadding]. The
 * DorviTec tiles, rows and speaker choices (DorviTecComponents) lay out their own content in it.
 */
@Composable
fun ProductInfoCard(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(Dimens.large),
    onClick: (() -> Unit)? = null,
    content: @Composable BoxScope.() -> Unit,
) = ClickableCard(modifier = modifier, onClick = onClick, contentPadding = contentPadding, content = content)
