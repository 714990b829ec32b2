package app.devices.selection2

import app.roomdevices.RoomWithDevices

import com.selravik.system2.data.model.dto.room.RoomDTO
import com.selravik.system2.legacy_app.screens.dashboard.devices.config.model.DeviceSelectionUiState
import com.selravik.system2.legacy_app.screens.dashboard.model.DevicesItem
import com.selravik.system2.legacy_app.screens.dashboard.model.DevicesRow

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class DeviceSelectionViewModel(
    private val includeUnreachable: Boolean,
) : DeviceSelectionActions {

    /**
     * The scene editor's form (app.scenes4.DeviceSelectionViewModel): in scene mode devices that are offline
     * can be selected too (a scene keeps them for when they are back).
     */
    constructor(isSceneMode: Boolean?) : this(includeUnreachable = isSceneMode == true)
    /**
     * The single source of UI state. Every action rewrites it through update, which can rerun its
     * lambda when updates race, so those lambdas must have no side effects.
     */
    val state = MutableStateFlow(
        DeviceSelectionUiState(allowOfflineSelection = includeUnreachable),
    )

    /** [state] under the name the wake-up screen's device save (app.scenes.wakeup.WakeUpDevicesLambda) reads. */
    @JvmField
    val uiState = state

    internal var selectedDevices = setOf<String>()
    private var selectionValidator: (DeviceSelectionUiState) -> Boolean = { true }

    override fun setBlindLevel(level: Int) {
        state.update { it.copy(blindLevel = level) }
    }

    override fun toggleRoomExpanded(room: RoomDTO) {
        state.update {
            it.copy(
                expandedRooms = if (it.expandedRooms.contains(room.id)) {
                    it.expandedRooms - room.id
                } else {
                    it.expandedRooms + room.id
                },
            )
        }
    }

    override fun toggleGroupExpanded(groupId: String) {
        state.update {
            it.copy(
                expandedGroups = if (it.expandedGroups.contains(groupId)) {
                    it.expandedGroups - groupId
                } else {
                    it.expandedGroups + groupId
                },
            )
        }
    }

    // When selected, the selection is replaced by this device alone; otherwise the device is toggled.
    override fun setDeviceSelected(deviceId: String, selected: Boolean) {
        state.update {
            val selectedDevices = if (selected) {
                setOf(deviceId)
            } else if (it.selectedDevices.contains(deviceId)) {
                it.selectedDevices - deviceId
            } else {
                it.selectedDevices + deviceId
            }

            it.copy(
                selectedDevices = selectedDevices,
                isDoneButtonEnabled = selectionValidator(it.copy(selectedDevices = selectedDevices)),
            )
        }
    }

    /**
     * Sets the check that enables the screen's Done for a selection (the scene-mode wrapper's filter, e.g.
     * a non-empty selection) and applies it to the current state.
     */
    fun applyFilter(filter: (DeviceSelectionUiState) -> Boolean) {
        selectionValidator = filter
        state.update { it.copy(isDoneButtonEnabled = filter(it)) }
    }

    /** The selection the screen opened with (the state's initialDevices), as the done check compares it. */
    val initialSelection: Set<String> get() = state.value.initialDevices

    fun setSelectedDevices(selectedDevices: Set<String>) {
        this.selectedDevices = selectedDevices
        state.update {
            it.copy(
                initialDevices = selectedDevices,
                isDoneButtonEnabled = selectionValidator(it.copy(initialDevices = selectedDevices)),
            )
        }
    }

    override fun setGroupSelected(group: DevicesItem, selected: Boolean) {
        state.update {
            // Rows that are not all reachable are skipped unless includeUnreachable is set. Rows
            // without a device add nothing.
            val deviceIds = group.rows.filter { r -> includeUnreachable || r.isAllReachable }.mapNotNull { it.device?.id }
            val selectedDevices = if (selected) {
                it.selectedDevices + deviceIds
            } else {
                // Removes only this group's ids. For example, {a, b, c} minus a group of {b, c, d}
                // leaves {a}.
                it.selectedDevices - deviceIds.toSet()
            }

            it.copy(
                selectedDevices = selectedDevices,
                isDoneButtonEnabled = selectionValidator(it.copy(selectedDevices = selectedDevices)),
            )
        }
    }

    override fun setRoomSelected(room: RoomWithDevices, selected: Boolean) {
        state.update {
            // Same reachability rule as for groups, but checked per device.
            val deviceIds = room.devices.filter { includeUnreachable || it.isReachable }.map { it.id }
            val selectedDevices = if (selected) {
                it.selectedDevices + deviceIds
            } else {
                it.selectedDevices - deviceIds.toSet()
            }

            it.copy(
                selectedDevices = selectedDevices,
                isDoneButtonEnabled = selectionValidator(it.copy(selectedDevices = selectedDevices)),
            )
        }
    }
}
