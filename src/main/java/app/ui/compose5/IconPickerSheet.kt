@file:JvmMultifileClass
@file:JvmName("IconPickerComponents")

package app.ui.compose5

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.tokens.ShapeTokens
import app.ui2.AppBottomSheet
import app.ui2.AppTheme
import app.ui2.themedClickable
import ui.text.IconValue

@Composable
fun IconPicker(
    modifier: Modifier = Modifier,
    icons: List<IconValue>,
    selectedIcon: IconValue?,
    onIconSelected: (IconValue) -> Unit,
    onDismissed: () -> Unit
) {
    // The grid is the sheet's content, so dismissing the sheet removes it. The modifier is applied
    // to the grid, not to the sheet.
    AppBottomSheet(onDismissRequest = onDismissed) {
        IconPickerGrid(
            modifier = modifier,
            icons = icons,
            selectedIcon = selectedIcon,
            onIconSelected = onIconSelected
        )
    }
}

@Composable
fun IconPickerItem(icon: IconValue, selected: Boolean, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .size(60.dp)
            .background(
                if (selected) {
                    AppTheme.colors.primary
                } else {
                    AppTheme.colors.surface
                },
                ShapeTokens.medium
            )
            .themedClickable { onClick() },
        contentAlignment = Alignment.Center
    ) {
        // The content description is null, so this call gives the tile no spoken label of its own.
        SectionTitleText(icon = icon, contentDescription = null)
    }
}
