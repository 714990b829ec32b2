package app.ui2

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.tokens.Dimens

/** The filter chips of a selection screen, under the name the device selection screen calls them by. */
object StateCollector {

    /**
     * One chip per string resource in [options], side by side and scrolling sideways when they do
     * not fit; the chip at [selectedIndex] is selected, and a tap on a chip calls [onSelect] with its index.
     */
    @Composable
    fun filterRow(modifier: Modifier = Modifier, options: List<Int>, selectedIndex: Int, onSelect: (Int) -> Unit) {
        Row(
            modifier = modifier.horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(Dimens.spacingSmall),
        ) {
            options.forEachIndexed { index, option ->
                FilterChip(
                    selected = index == selectedIndex,
                    onClick = { onSelect(index) },
                    label = { Text(stringResource(option)) },
                )
            }
        }
    }

    /** The same chips inside [contentPadding], for the selection screens that inset them. */
    @JvmStatic
    @Composable
    fun collectState(modifier: Modifier = Modifier, options: List<Int>, selectedIndex: Int, contentPadding: PaddingValues, onSelect: (Int) -> Unit) {
        filterRow(modifier.padding(contentPadding), options, selectedIndex, onSelect)
    }
}
