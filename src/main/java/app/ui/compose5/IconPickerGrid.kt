package app.ui.compose5

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.tokens.Dimens
import ui.text.IconValue

/**
 * The icon picker sheet's content: an [IconPickerItem] tile for each of [icons], wrapping onto further rows, the one
 * equal to [selectedIcon] shown selected; a tap hands the tile's icon to [onIconSelected].
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun IconPickerGrid(
    modifier: Modifier = Modifier,
    icons: List<IconValue>,
    selectedIcon: IconValue?,
    onIconSelected: (IconValue) -> Unit,
) {
    FlowRow(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
        verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
    ) {
        icons.forEach { icon ->
            IconPickerItem(icon = icon, selected = icon == selectedIcon, onClick = { onIconSelected(icon) })
        }
    }
}
