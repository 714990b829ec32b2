/*
 * Holds the remote's device selection screen: the repositories it reads, a
 * DeviceSelectionViewModel with the selection state, and the device whose id is matched against
 * remoteLinks. On creation it launches two child coroutines in viewModelScope, so both stop when
 * the view model is cleared. One loads rooms into the selection state; the other copies a
 * repository state flow into its busy flag. Each DeviceSelectionActions method passes its
 * arguments unchanged to selectionState.
 */
package app.devices.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core2.ConstraintLinker
import app.device.DeviceIconResolver
import app.device.dispatch.DeviceListBuilder
import app.device.flow.RepositoryAccessor
import app.device.flow.RoomItemsSource
import app.devices.selection2.DeviceSelectionActions
import app.devices.selection2.DeviceSelectionViewModel
import app.roomdevices.RoomWithDevices
import com.selravik.system2.data.model.dto.room.RoomDTO
import com.selravik.system2.legacy_app.screens.dashboard.model.DevicesItem
import com.selravik.system2.legacy_core.model.Device
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Device Configuration View Model
 */
class RemoteConfigViewModel(
    val deviceRepo: RepositoryAccessor,
    val preferences: ConstraintLinker,
    private val roomRepo: DeviceIconResolver,
    val groupUseCase: DeviceListBuilder,
    val sceneRepo: RoomItemsSource,
) : ViewModel(), DeviceSelectionActions {

    /**
     * Shared by SelectionUpdater and LoadingFlagUpdater, which both replace its state through
     * compareAndSet loops, so their concurrent writes do not overwrite each other.
     */
    val selectionState = DeviceSelectionViewModel(false)

    /** The device type rules ([roomRepo]), as the room filter of the remote's device list reads them. */
    val deviceIconResolver: DeviceIconResolver get() = roomRepo
    @JvmField
    val selectedDevice = MutableStateFlow<Device?>(null)

    init {
        viewModelScope.launch {
            launch { DeviceLoader(this@RemoteConfigViewModel).load() }
            launch { StateObserver(this@RemoteConfigViewModel).observe() }
        }
    }

    override fun setBlindLevel(level: Int) { selectionState.setBlindLevel(level) }

    override fun toggleRoomExpanded(room: RoomDTO) { selectionState.toggleRoomExpanded(room) }

    /** A group's header tapped in the group list: [toggleGroupExpanded]. */
    fun onGroupExpanded(groupId: String) = toggleGroupExpanded(groupId)

    override fun toggleGroupExpanded(groupId: String) {
        selectionState.toggleGroupExpanded(groupId)
    }

    override fun setDeviceSelected(deviceId: String, selected: Boolean) {
        selectionState.setDeviceSelected(deviceId, selected)
    }

    override fun setGroupSelected(group: DevicesItem, selected: Boolean) {
        selectionState.setGroupSelected(group, selected)
    }

    override fun setRoomSelected(room: RoomWithDevices, selected: Boolean) {
        selectionState.setRoomSelected(room, selected)
    }

}
