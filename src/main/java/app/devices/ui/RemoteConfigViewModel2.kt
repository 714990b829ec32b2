package app.devices.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.camera.compat.RoutingHandler
import app.device.flow.RepositoryHolder
import app.devices5.DeviceRepository
import com.selravik.system2.data.model.dto.device.DeviceTypeDTO
import com.selravik.system2.data.model.dto.device.attributes.OtaUpdateStateDTO
import com.selravik.system2.data.model.dto.device.attributes.OtaUpdateStatusDTO
import com.selravik.system2.legacy_app.screens.dashboard.devices.config.model.RemoteConfigUIState
import com.selravik.system2.legacy_core.model.Device
import com.selravik.system2.legacy_core.model.ResourceStatus
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.launch

/**
 * The remote control's configuration (RemoteConfigFragment, AddDevicesToControlFragment): the
 * home's devices, the remote picked by [selectedDeviceId], the devices it controls and its
 * battery, update and reachability state. ActionCollector (kind 10) fills [allDevices] and
 * [devices] from [StateCollector]; [refreshSelectedDevices] loads the remote with the device types
 * picked in [selectedDeviceIds] through [RemoteDeviceLoader].
 */
class RemoteConfigViewModel2(
    val deviceRepository: RepositoryHolder,
    val routingHandler: RoutingHandler,
) : ViewModel() {

    /** What the remote's load reports, one event for each result. */
    val events = MutableSharedFlow<ResourceStatus<Device>>(extraBufferCapacity = 8)

    val allDevices = mutableListOf<Device>()

    val devices = MutableLiveData<List<Device>>()

    var selectedDeviceId: String? = null

    /** The device types picked for the remote; null while nothing is picked. */
    var selectedDeviceIds: List<String>? = null

    @JvmField
    val uiState = MutableStateFlow(RemoteConfigUIState())

    /** The remote's type and the devices it controls. */
    val deviceTypeLive = MutableLiveData<Pair<DeviceTypeDTO?, List<Device>?>>()

    val linkedDevices = MutableLiveData<List<Device>>(emptyList())

    /** The remote's own device, or null while it is not among the home's devices. */
    val sensorConfig = MutableLiveData<Device?>()

    /** The last result of loading the remote with the picked types. */
    val remoteState = MutableLiveData<ResourceStatus<Device>>()

    val errorSelection = MutableLiveData<ErrorSelection>()

    private var remoteLoad: Job? = null

    init {
        viewModelScope.launch { StateCollector(this@RemoteConfigViewModel2).invoke(this) }
    }

    /** Reads the remote picked by [selectedDeviceId] again from [allDevices]. */
    fun refreshSelectedDevice() {
        val remote = allDevices.firstOrNull { it.id == selectedDeviceId }
        sensorConfig.value = remote
        if (remote == null) {
            uiState.value = RemoteConfigUIState()
            deviceTypeLive.value = Pair(null, null)
            linkedDevices.value = emptyList()
            return
        }
        val linked = allDevices.filter { remote.id in it.remoteLinks }
        linkedDevices.value = linked
        deviceTypeLive.value = Pair(remote.deviceType, linked)
        val attributes = remote.attributes
        uiState.value = RemoteConfigUIState(
            isRemoteUpdateNeeded = attributes.otaStatus == OtaUpdateStatusDTO.UPDATE_AVAILABLE,
            batteryPercentage = attributes.batteryPercentage ?: -1,
            isOffline = !remote.isReachable,
            isUpdating = attributes.otaState == OtaUpdateStateDTO.UPDATE_IN_PROGRESS,
        )
    }

    /**
     * Loads the remote again with the picked device types; with none picked, a running load stops
     * and the last result stays. The selection is complete once the load reports success or error.
     */
    fun refreshSelectedDevices() {
        val remoteId = selectedDeviceId
        val types = selectedDeviceIds
        remoteLoad?.cancel()
        if (remoteId == null || types.isNullOrEmpty()) return
        val loader = RemoteDeviceLoader(this, remoteId, LinkedHashSet(types))
        val results: Flow<ResourceStatus<Device>> = channelFlow { loader.invoke(this) }
        remoteLoad = viewModelScope.launch {
            results.collect { status ->
                remoteState.value = status
                events.emit(status)
                if (status is ResourceStatus.Success || status is ResourceStatus.Error) {
                    errorSelection.value = ErrorSelection(types, status is ResourceStatus.Error, true)
                }
            }
        }
    }

    /**
     * Where the remote's configuration returns to once the remote reports back (RemoteConfigBinder kind 5,
     * ActionDispatcher2 kind 22): the screen the configuration was opened from, that is the nearest screen below the
     * top of [backStack] outside the top screen's graph; 0 when there is none (the caller then navigates up).
     */
    fun findReturnDestinationId(backStack: List<androidx.navigation.NavBackStackEntry>): Int {
        val flowGraph = backStack.lastOrNull()?.destination?.parent?.id ?: return 0
        return backStack.dropLast(1).lastOrNull {
            it.destination !is androidx.navigation.NavGraph && it.destination.parent?.id != flowGraph
        }?.destination?.id ?: 0
    }

    /** The picked types' load: whether it failed, and whether it has finished. */
    data class ErrorSelection(val deviceTypes: List<String>, val failed: Boolean, val completed: Boolean)
}

/** The home's devices as they change, from the holder's device repository. */
fun RepositoryHolder.devices(): Flow<List<Device>> = (repository as DeviceRepository).combinedState
