@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui2.AppTheme

/** Tabs in one row, in the lowered form the scenes tab's filter row calls them by (composer, changed, defaults). */
object SegmentedTabs {

    /**
     * One tab a label resource of [labelIds] inside [contentPadding], the tab at [selectedIndex]
     * marked (none when it is -1); a tap on a tab calls [onSelect] with its index.
     */
    @JvmStatic
    fun Tabs(
        modifier: Modifier,
        labelIds: List<Int>,
        selectedIndex: Int,
        contentPadding: PaddingValues,
        onSelect: (Int) -> Unit,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
        invokeComposable(composer) {
            val colors = AppTheme.colors
            ScrollableTabRow(
                selectedTabIndex = selectedIndex.coerceAtLeast(0),
                modifier = modifier.padding(contentPadding),
                containerColor = colors.background,
                contentColor = colors.textPrimary,
                indicator = { positions ->
                    if (selectedIndex in positions.indices) {
                        TabRowDefaults.SecondaryIndicator(Modifier.tabIndicatorOffset(positions[selectedIndex]))
                    }
                },
            ) {
                labelIds.forEachIndexed { index, labelId ->
                    Tab(
                        selected = index == selectedIndex,
                        onClick = { onSelect(index) },
                        text = { Text(stringResource(labelId)) },
                    )
                }
            }
        }
    }
}
