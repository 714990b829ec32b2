package app.ui.compose5

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.OutlinedCard
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.tokens.BorderWidths
import app.ui2.AppTheme

/**
 * The outlined device card ([app.ui.cards.DeviceCard]) that shows whether it is the chosen one: the
 * border is thick and in the selected colour while [selected], thin and in the border colour
 * otherwise; [content] is inset by [contentPadding] (the colour picker's surface choices).
 */
@Composable
fun DeviceCard(
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues,
    selected: Boolean,
    content: @Composable ColumnScope.() -> Unit,
) = OutlinedCard(
    modifier = modifier,
    border = BorderStroke(
        if (selected) BorderWidths.thick else BorderWidths.thin,
        if (selected) AppTheme.colors.borderSelected else AppTheme.colors.border,
    ),
) {
    Column(modifier = Modifier.padding(contentPadding), content = content)
}
