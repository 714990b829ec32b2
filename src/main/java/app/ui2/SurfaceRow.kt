package app.ui2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * A row on the caller's surface ([modifier] carries its size, background and click), its
 * [content] laid out start to end inside [contentPadding] and centred vertically: the rename
 * button row and the surface choice rows of ui's ConfirmScreenKt.
 */
@Composable
fun SurfaceRow(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(),
    content: @Composable RowScope.() -> Unit,
) = Row(
    modifier = modifier.padding(contentPadding),
    verticalAlignment = Alignment.CenterVertically,
    content = content,
)
