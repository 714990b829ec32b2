/*
 * Draws the home tab's sheet from the state it is built with. The header changes only [expanded].
 * The title's tap goes to ScrollToTopAction along with [scope], [listState] and [scrollCounter].
 * Each row's tap goes to a DeviceItemAction on [controller]. [expanded] is read and written on
 * every recomposition, so flipping it shows or hides the list on the next frame.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package home

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.dashboard4.DeviceItemAction
import app.dashboard4.HomeTabState
import app.tokens.Dimens
import app.ui2.AppText
import app.ui2.AppTheme
import app.ui2.showCollapseButton
import com.selravik.system2.R
import com.selravik.system2.legacy_app.screens.dashboard.model.DevicesItem
import content.ScrollToTopAction
import kotlinx.coroutines.CoroutineScope

/**
 * The home tab's sheet (app.ui2's sheetContent hands it to the sheet theme): a header [headerHeight] dp tall
 * with the handle, the home's title and, while a group is open, the collapse-all button; a tap on the header
 * opens or closes the sheet ([expanded]), a tap on the title scrolls the list back to its top. Open, the sheet
 * lists [items] in [listState] (one row a device or device group: a tap opens or closes a group, or taps the
 * device, as the devices page does).
 */
class SheetBody(
    private val controller: HomeTabController,
    private val state: HomeTabState,
    private val items: List<DevicesItem>,
    private val headerHeight: Float,
    private val scope: CoroutineScope,
    private val listState: LazyListState,
    private val expanded: MutableState<Boolean>,
    private val scrollCounter: MutableIntState,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Low bits equal to 2 mean no input changed, so while the composer may skip, the whole
        // group is skipped instead of redrawn.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // Runs the @Composable body against the composer this lambda was handed.
        invokeComposable(composer) { Content() }
    }

    @Composable
    private fun Content() {
        val colors = AppTheme.colors
        Column(Modifier.fillMaxWidth().background(colors.surface)) {
            // The header is at least [headerHeight] dp tall, and its children are pushed to the
            // bottom. Any extra height therefore goes above the handle.
            Column(
                modifier = Modifier.fillMaxWidth().heightIn(min = headerHeight.dp).clickable { expanded.value = !expanded.value },
                verticalArrangement = Arrangement.Bottom,
            ) {
                Box(
                    Modifier.align(Alignment.CenterHorizontally).padding(vertical = 12.dp).size(width = 32.dp, height = 4.dp)
                        .background(colors.divider, RoundedCornerShape(2.dp))
                )
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = Dimens.contentPadding),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The weight lets the title take the row's free width, so the collapse button
                    // sits at the end. The title's own clickable takes the tap, so the header's
                    // toggle does not also fire.
                    AppText(
                        modifier = Modifier.weight(1f).clickable(onClick = ScrollToTopAction(scope, listState, scrollCounter)),
                        text = state.title.asString(),
                        color = colors.textPrimary,
                    )
                    // The collapse button shows only while the state says a group is open.
                    if (state.showCollapseButton) {
                        TextButton(onClick = ::collapseAll) { AppText(text = stringResource(R.string.home_sheet_collapse_all), color = colors.textPrimary) }
                    }
                }
            }
            // While closed, the list is not composed at all. [listState] lives outside this
            // lambda, so the scroll position remains when the sheet reopens.
            if (expanded.value) {
                LazyColumn(state = listState, modifier = Modifier.fillMaxWidth()) {
                    // Each key is the id followed by the title. LazyColumn needs every key to be
                    // distinct among the items.
                    items(items, key = { it.getId() + it.title }) { item -> DeviceRow(item) }
                }
            }
        }
    }

    @Composable
    private fun DeviceRow(item: DevicesItem) {
        val colors = AppTheme.colors
        // An item with child rows is treated as a group, and one with no rows as a single device.
        val isGroup = item.rows.isNotEmpty()
        // A group's tap opens or closes it (kind 0). A device's tap goes through the other
        // DeviceItemAction constructor.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { (if (isGroup) DeviceItemAction(controller, item, 0) else DeviceItemAction(item, controller)).invoke() }
                .padding(horizontal = Dimens.contentPadding, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon carries no description, because the title beside it names the row.
            Icon(painter = painterResource(item.icon), contentDescription = null, tint = colors.textPrimary)
            Column(Modifier.padding(start = 12.dp)) {
                AppText(text = item.title, color = colors.textPrimary)
                // The second line is drawn only when a subtitle exists.
                item.subtitle?.let { AppText(text = it, color = colors.textSecondary) }
            }
        }
    }

    /** Closes every open group, each as a tap on it does (DeviceItemAction kind 0). */
    private fun collapseAll() {
        // Only groups listed as expanded are sent the toggle, so closed groups are not opened by
        // it.
        items.filter { it.getId() in state.expandedGroups }.forEach { DeviceItemAction(controller, it, 0).invoke() }
    }
}
