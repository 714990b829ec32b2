package app.dashboard.sensor

import com.selravik.system2.R

import app.device.model.Light
import app.device.model.ProductItem
import app.settings.ui.DashboardContentBuilder
import app.ui.compose5.extractActiveNames
import app.ui.compose5.getColorResId
import app.ui2.IconUtils
import ui.text.DynamicString
import ui.text.FormattedStringResource
import com.selravik.system2.screen.dashboard.common.device.groupselection.DeviceGroupSelectionModels.ConfirmActionState
import com.selravik.system2.screen.dashboard.common.device.groupselection.DeviceGroupSelectionModels.DeviceGrouping
import androidx.lifecycle.ViewModel
import app.dashboard.sensor.SortComparator as DeviceComparator
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.update
import kotlin.reflect.KClass

/**
 * Subclasses supply group titles and icons, the first-build preselection, and how a confirmed
 * selection is submitted.
 */
abstract class GroupSelectionViewModel(
    val dialogTitle: Int = R.string.select_device_dialog_title,
    private val sortSelectedFirst: Boolean = false,
    private val allowsMultiple: Boolean = false
) : ViewModel() {
    private val EmptyRent by lazy { MutableStateFlow<GroupSelectionState?>(null) }
    /**
     * Holds the selection from the first rebuildState only; later rebuilds leave it unchanged.
     */
    private var selectedDeviceIds: Set<String>? = null

    /** The selection of the first build (null before it), which confirming compares against. */
    val initialSelection: Set<String>? get() = selectedDeviceIds

    /**
     * The state builder's (DashboardContentBuilder variant 2) title for the type grouping's button:
     * the selection's own title resource, the one Int the view model is given.
     */
    val count: Int get() = dialogTitle

    /**
     * Whether an existing selection is being edited (its devices are listed first): then confirming
     * the unchanged, non-empty selection stays possible.
     */
    val isEditing: Boolean get() = sortSelectedFirst

    fun getStateFlow(): MutableStateFlow<GroupSelectionState?> = EmptyRent

    /** The selection state as it is now; null until the first rebuildState. */
    fun getState(): GroupSelectionState? = getStateFlow().value

    /** Applies [reducer] to the selection state, retrying when the state changed meanwhile. */
    fun updateStateFlow(reducer: (GroupSelectionState?) -> GroupSelectionState?) {
        getStateFlow().update(reducer)
    }

    /** [updateStateFlow] with the merged state builder, whose group-selection form gives the next selection state. */
    fun updateStateFlow(builder: DashboardContentBuilder) = updateStateFlow { builder(it) as GroupSelectionState? }

    private val effectChannel = Channel<DeviceEvent>(Channel.BUFFERED)

    /** The selection step's one-off events (go on with the selection, leave the flow), each to one collector. */
    val effects: Flow<DeviceEvent> = effectChannel.receiveAsFlow()

    /** Sends [effect] to the screen that hosts this selection step. */
    fun sendEffect(effect: DeviceEvent) {
        viewModelScope.launch { effectChannel.send(effect) }
    }

    abstract fun getGroupTitleResId(key: KClass<*>): Int
    abstract fun getGroupIconResId(key: KClass<*>): Int
    abstract fun isPreselected(device: ProductItem): Boolean
    abstract suspend fun submitSelection(devices: List<ProductItem>): Result<Unit>

    /**
     * The same device can appear in the selected list, a room group and a type group. Every copy
     * is updated so the lists agree.
     */
    fun setDevicesSelected(devices: List<ProductItem>, selected: Boolean) {
        val deviceIds = devices.mapTo(ArrayList(devices.size)) { it.id }
        updateStateFlow { state ->
            state?.copy(
                selectedDevicesList = state.selectedDevicesList?.let { list ->
                    mergeSelection(list, deviceIds, selected)
                },
                roomGroups = state.roomGroups.map { group ->
                    group.copy(
                        selectableDevices = mergeSelection(
                            group.selectableDevices,
                            deviceIds,
                            selected
                        )
                    )
                },
                deviceTypeGroups = state.deviceTypeGroups.map { group ->
                    group.copy(
                        selectableDevices = mergeSelection(
                            group.selectableDevices,
                            deviceIds,
                            selected
                        )
                    )
                }
            )
        }
        // The confirm button follows the new selection, by the rule the state's builder applies (DashboardContentBuilder 2).
        updateStateFlow { state ->
            state?.copy(confirmButtonEnabled = state.style2 != initialSelection || (isEditing && initialSelection?.isNotEmpty() == true))
        }
    }

    /**
     * Expands or collapses [group] in the grouping shown now: the room groups or the device-type
     * groups. The selected list has no groups, so it leaves the state as it is.
     */
    fun updateGroupSelection(group: SelectableDeviceGroup, expanded: Boolean) {
        updateStateFlow { state ->
            when (state?.selectedGrouping) {
                DeviceGrouping.Rooms ->
                    state.copy(roomGroups = GroupSelectionState.updateGroupExpanded(state.roomGroups, group, expanded))
                DeviceGrouping.DeviceType ->
                    state.copy(deviceTypeGroups = GroupSelectionState.updateGroupExpanded(state.deviceTypeGroups, group, expanded))
                else -> state
            }
        }
    }

    fun resetConfirmState() {
        // The count is read from the state before the update, which leaves the selection
        // unchanged.
        val currentState = getState() ?: return
        updateStateFlow { state ->
            state?.copy(
                confirmButtonEnabled = true,
                confirmActionState = null
            )
        }
        sendEffect(
            GoToNextStep(currentState.selectedDevices.size)
        )
    }

    /**
     * The success dialog's OK (or, without the dialog, the step's completion at once): the
     * compiled reference and the LaunchedEffect body (DeviceUpdateCoroutine) both run
     * [resetConfirmState].
     */
    fun onCompleted() = resetConfirmState()

    /**
     * The confirm button: marks the confirm InProgress, then submits the selection taken before
     * that mark ([ConfirmSelectionAction]). Nothing happens without a state or while a confirm is
     * already in progress (the compiled reference, SettingsActionFunction kind 14, does the same).
     */
    fun confirm() {
        val state = getState() ?: return
        if (state.confirmActionState == ConfirmActionState.InProgress) return
        getStateFlow().value = state.copy(confirmActionState = ConfirmActionState.InProgress)
        viewModelScope.launch(block = ConfirmSelectionAction(this, state))
    }

    /**
     * The confirm error dialog's dismiss: clears the failed confirm, which hides the dialog (it shows
     * while the state is Error) and lets the user confirm again.
     */
    fun dismissErrorDialog() = updateStateFlow { it?.copy(confirmActionState = null) }

    fun rebuildState(focusDevice: ProductItem, candidateDevices: List<ProductItem>) {
        val currentState = getState()
        // When a state exists, its current selection carries over and isPreselected is not
        // consulted. isPreselected decides only on the first build.
        val preservedSelections = currentState?.style2
        val selectableDevices = candidateDevices.map { device ->
            SelectableDevice(device, preservedSelections?.contains(device.id) ?: isPreselected(device))
        }
        val selectedIds = selectableDevices.filter { it.selected }.map { it.device.id }.toSet()
        // Only the first build records the initial selection
        if (this.selectedDeviceIds == null) {
            this.selectedDeviceIds = selectedIds
        }
        // Holds only the selected devices, and only when sortSelectedFirst is set.
        val selectedDevicesList = if (sortSelectedFirst) {
            selectableDevices.filter { it.selected }.sortedWith(DeviceComparator(1))
        } else null
        // The focus device's room sorts first, since false orders before true in compareBy.
        // Remaining rooms sort by name.
        val currentRoomId = focusDevice.room?.id
        // Expanded rooms carry over from the previous state. On the first build only the focus
        // device's room is expanded.
        val selectedRoomIds = currentState?.roomGroups?.let { extractActiveNames(it) }
        // Devices without a room are left out of the room groups
        val roomGroups = selectableDevices
            .groupBy { it.device.room }
            .mapNotNull { (roomId, devices) -> roomId?.let { it to devices } }
            .sortedWith(compareBy(
                { it.first.id != currentRoomId },
                { it.first.name }
            ))
            .map { (room, devices) ->
                val isSelected = if (selectedRoomIds != null) {
                    room.id in selectedRoomIds
                } else {
                    room.id == currentRoomId
                }
                SelectableDeviceGroup(
                    id = room.id,
                    title = DynamicString(room.name),
                    colorResourceId = getColorResId(room.color),
                    iconResourceId = IconUtils.getIconResId(room.icon),
                    expanded = isSelected,
                    selectableDevices = devices
                )
            }
        // On the first build every type group starts collapsed.
        val selectedTypeIds = currentState?.deviceTypeGroups?.let { extractActiveNames(it) }
        // All lights share one group regardless of their concrete class
        val deviceTypeGroups = selectableDevices
            .groupBy { if (it.device is Light) Light::class else it.device::class }
            .map { (type, devices) ->
                SelectableDeviceGroup(
                    id = type.toString(),
                    title = FormattedStringResource(emptyArray(), getGroupTitleResId(type)),
                    colorResourceId = null,
                    iconResourceId = getGroupIconResId(type),
                    expanded = selectedTypeIds?.contains(type.toString()) ?: false,
                    selectableDevices = devices.sortedWith(DeviceComparator(0))
                )
            }
        // Order matters: sortSelectedFirst wins, and with no room groups the type grouping is
        // shown.
        val selectedGrouping = when {
            sortSelectedFirst -> DeviceGrouping.Selected
            roomGroups.isEmpty() -> DeviceGrouping.DeviceType
            else -> DeviceGrouping.Rooms
        }
        updateStateFlow(
            DashboardContentBuilder(
                current = currentState,
                grouping = selectedGrouping,
                devices = selectedDevicesList,
                firstList = ArrayList(roomGroups),
                secondList = ArrayList(deviceTypeGroups),
                viewModel = this,
                selection = selectedIds
            )
        )
    }

    companion object {
        private fun mergeSelection(
            devices: List<SelectableDevice>,
            deviceIds: ArrayList<String>,
            selected: Boolean
        ): ArrayList<SelectableDevice> {
            // Builds a new list. Devices whose id is not in deviceIds are kept unchanged.
            return devices.mapTo(ArrayList()) { selectableDevice ->
                if (deviceIds.contains(selectableDevice.device.id)) selectableDevice.copy(selected = selected)
                else selectableDevice
            }
        }
    }
}
