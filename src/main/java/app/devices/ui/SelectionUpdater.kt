/*
 * Merges each loaded list of rooms into the selection state in one compareAndSet loop, retried
 * whenever another writer changed the state in the meantime. On the first load, or when a selected
 * device appears that the state has not recorded yet, it preselects the devices linked to that
 * device. In the second case it also expands that device's room. It rebuilds the groups from all
 * devices and enables Done only when, after loading, the selection differs from the state's.
 */
package app.devices.ui

import app.roomdevices.RoomWithDevices
import kotlinx.coroutines.flow.FlowCollector

class SelectionUpdater(private val viewModel: RemoteConfigViewModel) : FlowCollector<List<RoomWithDevices>> {
    override suspend fun emit(value: List<RoomWithDevices>) {
        val allDevices = value.flatMap { it.devices }
        val state = viewModel.selectionState.state
        val selectionState = viewModel.selectionState
        val selectedDeviceState = viewModel.selectedDevice
        while (true) {
            val current = state.value
            // Example: with state.selectedDevice null and the flow holding device R, this is true.
            // This write then stores R's id, so later lists keep the existing expanded rooms and
            // selection.
            val useSelectedDevice = current.selectedDevice == null && selectedDeviceState.value != null
            val shouldPreselect = current.isLoading || useSelectedDevice
            if (shouldPreselect) {
                val currentDevice = selectedDeviceState.value
                val remoteId = currentDevice?.id
                // Preselect the devices linked to the selected remote; "" keeps the set from being empty
                val preselected = if (currentDevice != null && remoteId != null) {
                    val matchingDevices = allDevices.filter { it.remoteLinks.contains(remoteId) }
                    val ids = matchingDevices.map { it.id }.toSet()
                    if (ids.isEmpty()) ids + "" else ids
                } else {
                    setOf("")
                }
                selectionState.setSelectedDevices(preselected)
            }
            val expandedRooms = if (useSelectedDevice) {
                val currentRoom = selectedDeviceState.value?.room
                currentRoom?.id?.let { setOf(it) } ?: emptySet()
            } else {
                current.expandedRooms
            }
            // Rooms with this id are left out of the shown rooms, but their devices still count in
            // allDevices and the groups.
            val dataRooms = value.filter { it.room.id != "null_room_id" }
            val selectedDevices = if (useSelectedDevice) selectionState.selectedDevices else current.selectedDevices
            val groups = viewModel.groupUseCase.build(allDevices)
            val hasChanges = (!current.isLoading) && selectionState.selectedDevices != current.selectedDevices
            val newState = current.copy(
                isLoading = false,
                rooms = dataRooms,
                deviceItems = groups,
                expandedRooms = expandedRooms,
                selectedDevices = selectedDevices,
                isDoneButtonEnabled = hasChanges,
                selectedDevice = selectedDeviceState.value?.id,
            )
            if (state.compareAndSet(current, newState)) {
                return
            }
        }
    }
}
