package app.ui.components

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * A tappable card outlined in [borderColor], [borderWidth] dp wide (the selection cards show their
 * state through the border), with [content] inset by [contentPadding]; a tap calls [onClick].
 */
@Composable
fun BorderedCard(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    borderColor: Color,
    borderWidth: Float,
    content: @Composable ColumnScope.() -> Unit,
) {
    val shape = RoundedCornerShape(8.dp)
    Column(
        modifier = modifier
            .clip(shape)
            .border(borderWidth.dp, borderColor, shape)
            .clickable(onClick = onClick)
            .padding(contentPadding)
            .padding(vertical = 12.dp),
        content = content,
    )
}
