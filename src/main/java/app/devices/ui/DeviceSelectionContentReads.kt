@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.devices.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.compose.ui.Modifier
import app.ui2.DeviceGroupsComposables
import app.ui2.DeviceUtils2
import com.selravik.system2.legacy_app.screens.compose.room.MultipleSelectGroupHeaderOfflineMode
import com.selravik.system2.legacy_app.screens.dashboard.model.DevicesItem

// The kit's lists in the compiled forms the remote's device selection (DeviceSelectionContent) calls them.

/**
 * The speaker list (DeviceUtils2.renderSpeakerList) in the compiled form: the same eight values (the sixth is the row
 * text the selected speaker's row carries, the seventh the manage-speakers form), a pick reported by the speaker's
 * device id, the composer and the changed flags.
 */
internal fun DeviceUtils2.renderSpeakerList(
    modifier: Modifier,
    showHeader: Boolean,
    showDivider: Boolean,
    title: String,
    speakers: List<DevicesItem>,
    subtitle: String,
    isManageSpeakerScreen: Boolean,
    onDeviceSelected: (String) -> Unit,
    composer: Composer,
    changed: Int,
) = invokeComposable(composer) {
    renderSpeakerList(modifier, showHeader, showDivider, title, speakers, subtitle, isManageSpeakerScreen) { device ->
        onDeviceSelected(device.id)
    }
}

/**
 * The device group list (DeviceGroupsComposables.DeviceGroupList) in the compiled form: the eleven values (a group's
 * expansion reported by its id, a whole group's selection as (group, selected)), the composer, the changed flags and
 * the defaults mask, whose set bits (1 the row mode, 2 selectable, 3 the header mode) take the list's defaults.
 */
internal fun DeviceGroupsComposables.DeviceGroupList(
    modifier: Modifier?,
    mode: MultipleSelectGroupHeaderOfflineMode?,
    selectable: Boolean,
    headerMode: MultipleSelectGroupHeaderOfflineMode?,
    groups: List<DevicesItem>,
    expandedGroups: Set<String>,
    selectedDevices: Set<String>,
    multiSelect: Boolean,
    onGroupExpanded: (String) -> Unit,
    onDeviceSelected: (String) -> Unit,
    onAllSelected: (Any?, Any?) -> Unit,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int,
) = invokeComposable(composer) {
    DeviceGroupList(
        modifier = modifier ?: Modifier,
        mode = if (defaults and 2 != 0 || mode == null) MultipleSelectGroupHeaderOfflineMode.NEVER else mode,
        selectable = if (defaults and 4 != 0) true else selectable,
        headerMode = if (defaults and 8 != 0 || headerMode == null) MultipleSelectGroupHeaderOfflineMode.ONLINE_DEVICES_ONLY else headerMode,
        groups = groups,
        expandedGroups = expandedGroups,
        selectedDevices = selectedDevices,
        multiSelect = multiSelect,
        onGroupExpansionClicked = { group -> onGroupExpanded(group.getId()) },
        onDeviceSelected = onDeviceSelected,
        onAllSelected = { group, select -> onAllSelected(group, select) },
    )
}

