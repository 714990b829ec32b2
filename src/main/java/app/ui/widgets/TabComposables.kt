@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.ui.widgets

import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import app.ui.components.ListItemLambda
import app.ui.components.SelectableItem
import app.ui.components.TabIndicatorLambda
import app.ui.components.TabRowState

/**
 * A tab row in the compiled forms its lowered lambdas call (the composer and its changed flags last): the row
 * (TabLambda kind 0), its indicator (TabIndicatorLambda) and its tabs (ListItemLambda kind 0).
 */
object TabComposables {

    /**
     * The row of [items] ([tabCount] of them) in [style]'s colours, the [selectedIndex]th selected and underlined; a
     * tap on a tab hands its item to [onSelect].
     */
    @JvmStatic
    fun tabRow(
        style: TabRowState,
        selectedIndex: Int,
        tabCount: Int,
        items: List<*>,
        onSelect: (Any?) -> Unit,
        composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
    ) = invokeComposable(composer) {
        TabRow(
            selectedTabIndex = selectedIndex,
            containerColor = style.containerColor,
            contentColor = style.contentColor,
            indicator = { positions -> TabIndicatorLambda(selectedIndex, tabCount, style, 0).invoke(positions, currentComposer, 0) },
            divider = {},
        ) {
            ListItemLambda(items, selectedIndex, tabCount, onSelect).invoke(currentComposer, 0)
        }
    }

    /** The selected tab's underline in [style]'s indicator colour, placed by [modifier]. */
    @JvmStatic
    fun tabIndicator(modifier: Modifier, style: TabRowState, composer: Composer, @Suppress("UNUSED_PARAMETER") changed: Int) =
        invokeComposable(composer) { TabRowDefaults.SecondaryIndicator(modifier, color = style.indicatorColor) }

    /** The tab of [item] (the [position]th), [selected] or not; a tap hands the item to [onSelect]. */
    @JvmStatic
    fun tabItem(
        item: SelectableItem,
        @Suppress("UNUSED_PARAMETER") position: Int,
        selected: Boolean,
        modifier: Modifier,
        onSelect: (Any?) -> Unit,
        composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
    ) = invokeComposable(composer) {
        Tab(selected = selected, onClick = { onSelect(item) }, modifier = modifier, text = { Text(item.label) })
    }
}
