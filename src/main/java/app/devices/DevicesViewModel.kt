package app.devices

import androidx.lifecycle.viewModelScope
import app.core2.FragmentMoveDeviceToRoomBinding
import app.device.dispatch.DeviceListBuilder
import app.devices5.DeviceRepository
import app.state.ChannelStateViewModel
import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO
import com.selravik.system2.legacy_app.screens.dashboard.model.DevicesOverviewUiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The home's devices overview (the home pager's devices page: HomeRouteContent's devices view model, the scope the
 * device taps run in as SpeakerCoroutineScope): the hub's devices as one item per device family
 * (DeviceListBuilder), the groups the user opened (DeviceItemAction kind 0), and the device commands a tap sends
 * (lights and outlets on/off, blinds, air purifiers' fan, speakers' playback: app.devices.sync's controllers).
 * The favourites section has its own view model (app.devices.actions.DevicesViewModel). As a screen view model (state
 * and events) it also serves the dashboard's devices destination (app.dashboard.ScreenContent: DevicesScreen over its
 * state, its events to the destination's handler); it sends none of its own.
 */
class DevicesViewModel(
    @JvmField val repository: FragmentMoveDeviceToRoomBinding,
    private val devicesRepository: DeviceRepository,
    private val listBuilder: DeviceListBuilder,
) : ChannelStateViewModel<DevicesOverviewUiState, Any>() {

    /** Loading until the hub's devices first arrive; then the family items and the opened groups. */
    @JvmField
    val uiState = MutableStateFlow(DevicesOverviewUiState())

    override val mutableState: StateFlow<DevicesOverviewUiState> get() = uiState

    init {
        // The items are rebuilt when the devices change and when a group is opened or closed: a group's id is its
        // family's name (DevicesItem.getId), which DeviceListBuilder takes as the family's expansion.
        val expandedGroups = uiState.map { it.expandedGroups }.distinctUntilChanged()
        viewModelScope.launch {
            // The hub is no device of the overview (as the other device lists leave it out).
            combine(devicesRepository.setsJoinedFlow.map { it.filter { device -> device.type != DeviceTypeFamilyDTO.HUB } }, expandedGroups) { devices, expanded ->
                val expansion = devices.map { it.type }.distinct().associateWith { it.toString() in expanded }
                listBuilder.build(devices, expansionState = expansion)
            }.collect { items ->
                uiState.update { it.copy(isLoading = false, devicesItems = items) }
            }
        }
    }
}
