/*
 * Draws a vertical list of device groups as rounded, bordered cards. renderGroupList hands each
 * group to renderGroup, which picks one of three cards. A group with no rows gets an empty card. A
 * group whose id is in expandedGroups gets an expanded card, and any other group gets a collapsed
 * card. Expansion state belongs to the caller: a tap on a header reports the group through the
 * callback, and the caller passes back the updated id set. Collapsed and expanded cards share one
 * header layout of icon, title and the caller's header slot.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.constraintlayout.compose.ConstraintLayout
import app.tokens.Borders
import app.tokens.Spacing
import com.selravik.system2.legacy_app.screens.dashboard.model.DevicesItem
import app.zenvevo.RowDivider

/**
 * Only onGroupExpandClicked is wired to a click, and the clickable area is the inner row, not the
 * padded box around it. The icon has a null contentDescription, so accessibility services skip it
 * and read only the title.
 */
@Composable
fun renderGroupHeader(item: DevicesItem, icon: Int, title: String, onGroupExpandClicked: () -> Unit, expanded: Boolean, showLabel: Boolean = false, hasUnreachable: Boolean, content: @Composable () -> Unit) = ConstraintLayout(modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(vertical = Spacing.outer).padding(start = Spacing.outer, end = Spacing.inner)) { Row(modifier = Modifier.clickable(onClick = onGroupExpandClicked), verticalAlignment = Alignment.CenterVertically) { Icon(painter = painterResource(icon), contentDescription = null); Text(title); content() } }

/**
 * Groups are stacked with Spacing.inner between cards. The list-wide hasUnreachable flag is what
 * each group receives as expanded. The same header and footer slots go to every group.
 */
@Composable
fun renderGroupList(modifier: Modifier, groups: List<DevicesItem>, expandedGroups: Set<String>, hasUnreachable: Boolean, showLabel: Boolean, onGroupExpansionClicked: (DevicesItem) -> Unit, header: @Composable () -> Unit, footer: @Composable () -> Unit) = Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(Spacing.inner)) { groups.forEach { group -> renderGroup(item = group, expandedGroups = expandedGroups, expanded = hasUnreachable, onGroupExpansionClicked = onGroupExpansionClicked, header = header, footer = footer) } }

@Composable
fun renderGroup(item: DevicesItem, expandedGroups: Set<String>, expanded: Boolean, onGroupExpansionClicked: (DevicesItem) -> Unit, header: @Composable () -> Unit, footer: @Composable () -> Unit) {
    // Expansion is keyed by id, so groups that share an id expand and collapse together. For
    // example, with expandedGroups = {"a"}, group "a" renders expanded and group "b" renders
    // collapsed.
    val isExpanded = expandedGroups.contains(item.id)
    // This check runs before the expansion check. A group with no rows therefore shows the empty
    // card even when its id is in expandedGroups. That card has no click handler, so it cannot be
    // toggled.
    if (item.rows.isEmpty()) {
        renderEmptyGroup(item = item, expanded = expanded, content = footer)
        return
    }
    if (isExpanded) {
        // The lambda captures item, so the caller's callback learns which group was tapped.
        renderExpandedGroup(item = item, onGroupExpandClicked = { onGroupExpansionClicked(item) }, expanded = expanded, header = header, footer = footer)
    } else {
        renderCollapsedGroup(item = item, onGroupExpandClicked = { onGroupExpansionClicked(item) }, expanded = expanded, header = header)
    }
}

@Composable
fun renderCollapsedGroup(item: DevicesItem, onGroupExpandClicked: () -> Unit, expanded: Boolean, header: @Composable () -> Unit) {
    // Each of the three cards builds its shape from the same dimension resource, so their corner
    // radii match.
    val shape = RoundedCornerShape(dimensionResource(2131166124))
    Box(modifier = Modifier.fillMaxWidth().wrapContentHeight().border(Borders.collapsed, appColors().outline, shape).background(appColors().surface, shape)) {
        // true when any row has no device or a device that is not reachable
        val hasUnreachable = item.rows.any { row -> !(row.device?.isReachable ?: false) }
        // The collapsed header always passes showLabel as false, and it passes the computed
        // hasUnreachable flag in place of any value from the caller.
        renderGroupHeader(item = item, icon = item.icon, title = item.title, onGroupExpandClicked = onGroupExpandClicked, expanded = expanded, showLabel = false, hasUnreachable = hasUnreachable, content = header)
    }
}

@Composable
fun renderExpandedGroup(item: DevicesItem, onGroupExpandClicked: () -> Unit, expanded: Boolean, header: @Composable () -> Unit, footer: @Composable () -> Unit) {
    val shape = RoundedCornerShape(dimensionResource(2131166124))
    Column(modifier = Modifier.fillMaxWidth().wrapContentHeight().border(Borders.expanded, appColors().outline, shape).background(appColors().surface, shape)) {
        // The header is built inline here with the same layout as renderGroupHeader. Tapping it
        // calls the same callback, which the caller uses to collapse the group.
        ConstraintLayout(modifier = Modifier.fillMaxWidth().wrapContentHeight().padding(vertical = Spacing.outer).padding(start = Spacing.outer, end = Spacing.inner)) { Row(modifier = Modifier.clickable(onClick = onGroupExpandClicked), verticalAlignment = Alignment.CenterVertically) { Icon(painter = painterResource(item.icon), contentDescription = null); Text(item.title); header() } }
        // This full-width line sits under the header and is as thick as the expanded card's
        // border.
        Box(modifier = Modifier.fillMaxWidth().height(Borders.expanded).background(appColors().outline, RectangleShape))
        // Each row gets a slot with a minimum height that is filled by footer. footer receives no
        // row, so every slot looks the same unless footer reads state of its own. Dividers go only
        // between rows. For example, three rows have lastIndex 2, so dividers follow indexes 0 and
        // 1, giving two dividers.
        Column(modifier = Modifier.wrapContentHeight().fillMaxWidth().padding(start = Spacing.outer, end = Spacing.inner)) { item.rows.forEachIndexed { index, row -> Column(modifier = Modifier.fillMaxWidth().wrapContentHeight()) { ConstraintLayout(modifier = Modifier.fillMaxWidth().wrapContentHeight().defaultMinSize(minHeight = dimensionResource(2131166133)).padding(vertical = Spacing.inner)) { footer() } }; if (index != item.rows.lastIndex) RowDivider() } }
    }
}

@Composable
fun renderEmptyGroup(item: DevicesItem, expanded: Boolean, content: @Composable () -> Unit) {
    val shape = RoundedCornerShape(dimensionResource(2131166124))
    Box(modifier = Modifier.fillMaxWidth().wrapContentHeight().border(Borders.collapsed, appColors().outline, shape).background(appColors().surface, shape)) {
        // The empty card has no icon and no click handler. Its minimum height matches that of an
        // expanded card's row slot.
        ConstraintLayout(modifier = Modifier.fillMaxWidth().wrapContentHeight().defaultMinSize(minHeight = dimensionResource(2131166133)).padding(vertical = Spacing.outer).padding(start = Spacing.outer, end = Spacing.inner)) { Row(verticalAlignment = Alignment.CenterVertically) { Text(item.title); content() } }
    }
}

/**
 * [renderGroupHeader] in the form the compiled restart lambda (consent.RegionInventoryContent, kind 1) calls it by:
 * the same values in the same order, with [content] in a row of its own after the title, so it can place itself with
 * the row's scope (weights, alignment).
 */
@Composable
fun deviceItem(item: DevicesItem, icon: Int, title: String, onGroupExpandClicked: () -> Unit, expanded: Boolean, showLabel: Boolean, hasUnreachable: Boolean, content: @Composable RowScope.() -> Unit) =
    renderGroupHeader(item, icon, title, onGroupExpandClicked, expanded, showLabel, hasUnreachable) { Row(verticalAlignment = Alignment.CenterVertically) { content() } }
