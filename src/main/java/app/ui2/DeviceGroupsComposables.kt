/*
 * Builds a list of device groups with selection checkboxes. DeviceGroupList wraps a header lambda
 * and a row lambda around the caller's selection set and passes them, with the groups and the
 * expanded set, to DeviceGroupComposables.renderGroupList. Each header derives a tri-state
 * checkbox from how many of its rows' ids are selected. Selection and expansion state belong to
 * the caller: these functions only read the sets and report clicks through the callbacks.
 */
package app.ui2

import app.ui2.toProductPicture as productPictureOf
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.state.ToggleableState
import app.tokens.Dimens
import com.selravik.system2.domain.mapper.model.DeviceType
import com.selravik.system2.domain.model.autogen.ProductPicture
import com.selravik.system2.legacy_app.screens.compose.room.MultipleSelectGroupHeaderOfflineMode
import com.selravik.system2.legacy_app.screens.dashboard.model.DevicesItem
import com.selravik.system2.legacy_app.screens.dashboard.model.DevicesRow
import icons.IconToken

object DeviceGroupsComposables {

    @JvmStatic
    @Composable
    fun DeviceGroupList(
        modifier: Modifier = Modifier,
        mode: MultipleSelectGroupHeaderOfflineMode = MultipleSelectGroupHeaderOfflineMode.NEVER,
        selectable: Boolean = true,
        headerMode: MultipleSelectGroupHeaderOfflineMode = MultipleSelectGroupHeaderOfflineMode.ONLINE_DEVICES_ONLY,

        groups: List<DevicesItem>,
        expandedGroups: Set<String>,
        selectedDevices: Set<String>,
        multiSelect: Boolean,
        onGroupExpansionClicked: (DevicesItem) -> Unit,
        onDeviceSelected: (id: String) -> Unit,
        onAllSelected: (DevicesItem, select: Boolean) -> Unit,
    ) {
        // Headers get headerMode, while rows (below) get mode. Their defaults differ:
        // ONLINE_DEVICES_ONLY for headers and NEVER for rows.
        val groupHeader: @Composable (DevicesItem) -> Unit =
            { group ->
                DeviceGroupHeader(
                    headerMode,
                    group,
                    selectedDevices,
                    onAllSelected
                )
            }

        val groupContent: @Composable (DevicesRow) -> Unit =
            { row ->
                DeviceSelectionRow(
                    mode,
                    row,
                    selectedDevices,
                    onDeviceSelected
                )
            }

        // The groups list is passed positionally after the named modifier argument, so the order
        // of these arguments must match the renderGroupList signature.
        DeviceGroupComposables.renderGroupList(
            modifier = modifier,
            groups,
            expandedGroups,
            selectable,
            multiSelect,
            onGroupExpansionClicked,
            groupHeader,
            groupContent,
        )
    }


    @JvmStatic
    @Composable
    fun DeviceGroupHeader (
        mode: MultipleSelectGroupHeaderOfflineMode,
        group: DevicesItem,
        selectedDevices: Set<String>,
        onAllSelected: (DevicesItem, select: Boolean) -> Unit
    ) {
        val mapping = group.rows.map { it.id }
        // With rows a and b: selected {a, b} gives On, {a} gives Indeterminate, and {} gives Off.
        // A group with no rows gives On, because containsAll on an empty list is true.
        val toggleableState = when {
            selectedDevices.containsAll(mapping) -> ToggleableState.On
            mapping.any { selectedDevices.contains(it) } -> ToggleableState.Indeterminate
            else -> ToggleableState.Off
        }
        Box(
            modifier = Modifier.padding(end = Dimens.spacing)
        ) {
            // Under ONLINE_DEVICES_ONLY the checkbox is enabled only if group.isAnyReachable.
            val enabled = when (mode) {
                MultipleSelectGroupHeaderOfflineMode.ALWAYS -> true
                MultipleSelectGroupHeaderOfflineMode.NEVER -> false
                MultipleSelectGroupHeaderOfflineMode.ONLINE_DEVICES_ONLY -> group.isAnyReachable
            }
            // A click asks to select the whole group only from Off. From Indeterminate or On it
            // sends false. The remember keys rebuild the handler whenever the state changes, so a
            // click never uses an outdated state.
            TriStateCheckbox(
                state = toggleableState,
                onClick = remember(onAllSelected, group, toggleableState) {
                    { onAllSelected(group, toggleableState == ToggleableState.Off) }
                },
                enabled = enabled,
            )
        }
    }

    /** The picture of this product ([toProductPicture] at top level). */
    @JvmStatic
    fun IconToken.toProductPicture(): ProductPicture = productPictureOf()
}
