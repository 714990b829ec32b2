@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")

package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import com.selravik.system2.legacy_app.screens.compose.room.MultipleSelectGroupHeaderOfflineMode
import com.selravik.system2.legacy_app.screens.dashboard.model.DevicesItem

/**
 * [DeviceGroupsComposables.DeviceGroupHeader] (the group's tri-state select-all checkbox) in the
 * compiled form the room group list's content lambda calls it in: the selected ids and the
 * select-all callback as it holds them, then its composer and change flags; composed again as a
 * whole.
 */
fun DeviceGroupHeader(
    mode: MultipleSelectGroupHeaderOfflineMode,
    group: DevicesItem,
    selectedDevices: Set<Any?>,
    onAllSelected: (Any?, Any?) -> Unit,
    composer: Composer,
    changed: Int,
) {
    invokeComposable(composer) {
        DeviceGroupsComposables.DeviceGroupHeader(
            mode,
            group,
            selectedDevices as Set<String>,
            onAllSelected as (DevicesItem, Boolean) -> Unit,
        )
    }
}
