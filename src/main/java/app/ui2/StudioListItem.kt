package app.ui2

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import app.tokens.Dimens
import app.ui.components.ButtonDefaults
import app.ui.components.ButtonSize

/**
 * A studio card's list item: the [headline] line over the [supporting] line, then the
 * [trailingContent]; at least the height of its [size], [horizontalPadding] at its sides, and a
 * tap anywhere on it calls [onClick].
 */
@Composable
fun StudioListItem(
    headline: @Composable () -> Unit,
    supporting: @Composable () -> Unit,
    trailingContent: @Composable () -> Unit,
    size: ButtonSize,
    horizontalPadding: Dp,
    onClick: () -> Unit,
) {
    val minHeight = when (size) {
        ButtonSize.Small -> ButtonDefaults.minHeightSmall
        ButtonSize.Medium -> ButtonDefaults.minHeightMedium
        ButtonSize.Large -> ButtonDefaults.minHeightLarge
    }
    Row(
        modifier = Modifier.fillMaxWidth()
            .defaultMinSize(minHeight = minHeight)
            .clickable(onClick = onClick)
            .padding(horizontal = horizontalPadding),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(Dimens.medium),
    ) {
        Column(Modifier.weight(1f)) {
            headline()
            supporting()
        }
        trailingContent()
    }
}
