package app.rooms.ui

import androidx.lifecycle.viewModelScope
import com.selravik.system2.legacy_app.screens.dashboard.model.DevicesItem
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// The room screen's family rows as its group action (DashboardGroupAction) drives them.

/**
 * Opens a family's row, or closes it when open: [id] joins or leaves the state's expanded groups
 * (the rule RoomFavoriteUpdater, the compiled form of this toggle, applies).
 */
fun DevicesViewModel2.toggleGroup(id: String) {
    uiState.update { state ->
        val expanded = state.expandedGroups
        state.copy(expandedGroups = if (expanded.contains(id)) expanded - id else expanded + id)
    }
}

/**
 * A family row without one device of its own tapped: its devices are switched together, by family
 * (lights and outlets on/off, blinds, air purifiers' fans), as dispatchByDeviceType does for a room.
 */
fun DevicesViewModel2.selectItem(item: DevicesItem) {
    val devices = ArrayList(item.rows.mapNotNull { it.device } + listOfNotNull(item.device))
    viewModelScope.launch { dispatchByDeviceType(devices) }
}
