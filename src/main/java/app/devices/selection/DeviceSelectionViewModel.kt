/*
 * Holds the device-selection screen's state in one tracked selection holder, whose flow other
 * helpers read and update through the public fields. uiState maps that flow into a WakeUpUiState.
 * Every user action is forwarded unchanged to the holder. Device loading starts in viewModelScope
 * when the view model is created and stops when it is cleared.
 */
package app.devices.selection

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.continuations.EditScenesActionDispatcher
import app.continuations.EditScenesFlowProvider
import app.continuations.EditScenesLoader
import app.core2.ConstraintLinker
import app.device.dispatch.DeviceListBuilder
import app.device.flow.HomeStateSource
import app.devices5.DeviceModelMapper
import app.devices.selection2.DeviceSelectionActions
import app.devices.selection2.DeviceSelectionViewModel as TrackedDeviceSelectionViewModel
import app.home3.MappedFlow
import app.roomdevices.RoomWithDevices
import app.scenes.SceneRepository
import ikea.wakeup.state.WakeUpUiState
import com.selravik.system2.data.model.dto.room.RoomDTO
import com.selravik.system2.legacy_app.screens.dashboard.model.DevicesItem
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.SharingStarted

/**
 * ViewModel for managing the state of the Device Selection screen.
 */
class DeviceSelectionViewModel(
    val deviceRepository: EditScenesFlowProvider,
    val deviceMapper: DeviceModelMapper,
    val groupRepository: EditScenesActionDispatcher,
    val roomRepository: EditScenesLoader,
    val deviceFilter: DeviceListBuilder,
    val preferences: ConstraintLinker,
    val analytics: SceneRepository,
    val progressTracker: HomeStateSource,
) : ViewModel(), DeviceSelectionActions {
    @JvmField
    val selectionState = TrackedDeviceSelectionViewModel(
        includeUnreachable = true
    )
    /**
     * Eager sharing starts collecting at once in viewModelScope. Until the mapped flow first
     * emits, value is a WakeUpUiState built from an empty list.
     */
    val uiState = MappedFlow(
        selectionState.state, 1
    ).stateIn(
        viewModelScope,
        SharingStarted.Eagerly, WakeUpUiState(emptyList<Any?>())
    )
    /**
     * init runs after the property initializers above, so selectionState and uiState already exist
     * when the loading block reads them.
     */
    init {
        // The launched block is bound to viewModelScope, so its collectors are cancelled with the
        // view model.
        viewModelScope.launch {
            LoadDevicesBlock(this@DeviceSelectionViewModel)(this)
        }
    }


    /**
     * This and the overrides below only delegate to the tracked selection, which owns the rules
     * for each change.
     */
    override fun setBlindLevel(floor: Int) {
        selectionState.setBlindLevel(floor)
    }

    override fun toggleRoomExpanded(room: RoomDTO) {
        selectionState.toggleRoomExpanded(room)
    }

    override fun toggleGroupExpanded(groupId: String) {
        selectionState.toggleGroupExpanded(groupId)
    }

    override fun setDeviceSelected(
        deviceId: String,
        selected: Boolean,
    ) {
        selectionState.setDeviceSelected(deviceId, selected)
    }

    override fun setGroupSelected(
        group: DevicesItem,
        selected: Boolean,
    ) {
        selectionState.setGroupSelected(group, selected)
    }

    override fun setRoomSelected(
        room: RoomWithDevices,
        selected: Boolean,
    ) {
        selectionState.setRoomSelected(room, selected)
    }
}
