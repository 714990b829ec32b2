/*
 * Draws device groups as collapsible bordered cards, and maps the room device screen's argument
 * names onto DeviceGroupsComposables.DeviceGroupList. renderGroupList keeps no state of its own.
 * Which groups are open comes from expandedGroups, keyed by group id, and a tap only reports the
 * group through onGroupExpansionClicked, so the caller must update that set for a card to open or
 * close. Two slot lambdas let the caller draw the select-all header and each row. DeviceGroupList
 * only renames: rooms become groups, isConnectedRemote becomes multiSelect, and the expansion
 * callback is narrowed to the group's id.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import app.tokens.AppShapes
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import com.selravik.system2.R
import com.selravik.system2.legacy_app.screens.compose.room.MultipleSelectGroupHeaderOfflineMode
import com.selravik.system2.legacy_app.screens.dashboard.model.DevicesItem
import com.selravik.system2.legacy_app.screens.dashboard.model.DevicesRow

/**
 * The device group list ([DeviceGroupsComposables]) under the name, and with the argument names, the
 * room device screen and DeviceGroupList's own body use.
 */
object DeviceGroupComposables {

    /**
     * One card per group: its icon, title, the [groupHeader] slot (the select-all box) when the list
     * is [selectable] with [multiSelect], and an expand arrow; a tap on the header calls
     * [onGroupExpansionClicked]. While the group's id is in [expandedGroups] its rows follow, each
     * drawn by [groupContent].
     */
    @JvmStatic
    @Composable
    fun renderGroupList(
        modifier: Modifier,
        groups: List<DevicesItem>,
        expandedGroups: Set<String>,
        selectable: Boolean,
        multiSelect: Boolean,
        onGroupExpansionClicked: (DevicesItem) -> Unit,
        groupHeader: @Composable (DevicesItem) -> Unit,
        groupContent: @Composable (DevicesRow) -> Unit,
    ) {
        // Cards are stacked with a Small gap between them. A Column composes every group, and
        // every row of each expanded group, in one pass rather than lazily.
        Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(Dimens.Small)) {
            groups.forEach { group ->
                val expanded = group.id in expandedGroups
                // Border and background share the card shape. Padding comes after them, so it
                // insets only the header and rows, not the outline or fill.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .border(BorderWidthsForGroups, appColors().border, AppShapes.card)
                        .background(appColors().surface, AppShapes.card)
                        .padding(horizontal = Dimens.Medium, vertical = Dimens.Small),
                ) {
                    // Only the header row is clickable, so taps on the expanded rows below never
                    // toggle the group.
                    Row(
                        modifier = Modifier.fillMaxWidth().clickable { onGroupExpansionClicked(group) },
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(Dimens.Small),
                    ) {
                        Icon(painter = painterResource(group.icon), contentDescription = null)
                        // The weighted title takes the leftover width, which pushes the slot and
                        // the arrow to the row's end.
                        Text(text = group.title, modifier = Modifier.weight(1f), style = LocalAppTypography.current.body.regular)
                        // The slot needs both flags. For example, selectable true with multiSelect
                        // false shows no select-all box.
                        if (selectable && multiSelect) groupHeader(group)
                        // The same arrow is turned 180 degrees while the group is expanded and
                        // left at 0 when collapsed.
                        Icon(
                            painter = painterResource(R.drawable.ic_expand_more),
                            contentDescription = null,
                            modifier = Modifier.rotate(if (expanded) 180f else 0f),
                        )
                    }
                    // A collapsed group composes none of its rows. An expanded group with an empty
                    // rows list shows its header alone.
                    if (expanded) group.rows.forEach { row -> groupContent(row) }
                }
            }
        }
    }

    /** [DeviceGroupsComposables.DeviceGroupList] with the room device screen's argument names. */
    @JvmStatic
    @Composable
    fun DeviceGroupList(
        modifier: Modifier = Modifier,
        group: MultipleSelectGroupHeaderOfflineMode,
        rooms: List<DevicesItem>,
        expandedGroups: Set<String>,
        selectedDevices: Set<String>,
        isConnectedRemote: Boolean,
        onGroupExpanded: (String) -> Unit,
        onDeviceChecked: (String) -> Unit,
        onCheckAll: (DevicesItem, Boolean) -> Unit,
    ) = DeviceGroupsComposables.DeviceGroupList(
        modifier = modifier,
        headerMode = group,
        groups = rooms,
        expandedGroups = expandedGroups,
        selectedDevices = selectedDevices,
        multiSelect = isConnectedRemote,
        onGroupExpansionClicked = { item -> onGroupExpanded(item.id) },
        onDeviceSelected = onDeviceChecked,
        onAllSelected = onCheckAll,
    )
}

/**
 * Read once from BorderWidths.thin and shared by every group card.
 */
private val BorderWidthsForGroups = app.tokens.BorderWidths.thin
