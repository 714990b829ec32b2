package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.icon.CustomIcon2
import app.tokens.AppShapes
import app.tokens.Dimens
import com.selravik.system2.R

/**
 * The inline icon picker of the product edit screen: a tile for each of [icons] with its drawable,
 * on the picker's cell background (the selected one for [currentIcon]), wrapping onto further rows;
 * a tap hands the tile's icon to [onSelect]. The cells look like those of the device edit dialog's
 * icon picker (IconChoiceAdapter) at the size of the picker tiles (IconPickerItem).
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun IconPicker(currentIcon: CustomIcon2, icons: List<CustomIcon2>, onSelect: (Any?) -> Unit) {
    FlowRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
        verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
    ) {
        icons.forEach { icon ->
            val background = colorResource(
                if (icon == currentIcon) R.color.iconPickerBackgroundSelected else R.color.iconPickerBackground
            )
            Box(
                modifier = Modifier
                    .size(60.dp)
                    .background(background, AppShapes.medium)
                    .clickable { onSelect(icon) },
                contentAlignment = Alignment.Center,
            ) {
                Icon(painterResource(IconUtils.getIconResId(icon)), contentDescription = null)
            }
        }
    }
}
