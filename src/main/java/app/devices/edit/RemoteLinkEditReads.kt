package app.devices.edit

import app.device.flow.DeviceStateController
import com.selravik.system2.legacy_core.model.Device
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import java.util.WeakHashMap

// What the remote/sensor link screen's view model (RemoteLinkEditViewModel) reads of its use cases.

private val selectedDeviceIds = WeakHashMap<DeviceStateController, MutableStateFlow<String?>>()

/** The id of the device whose links the screen edits, as RemoteLinkEditViewModel.collectDevice chose it (null before). */
internal val DeviceStateController.selectedDeviceId: MutableStateFlow<String?>
    get() = synchronized(selectedDeviceIds) { selectedDeviceIds.getOrPut(this) { MutableStateFlow(null) } }

/**
 * The chosen device ([selectedDeviceId]) as the hub updates it: null before one is chosen or while the home has no
 * device with that id (RemoteLinkEditViewModel's init takes its id and family from it).
 */
@OptIn(ExperimentalCoroutinesApi::class)
internal val DeviceStateController.selectedDeviceState: Flow<Device?>
    get() = selectedDeviceId.flatMapLatest { id -> if (id == null) flowOf(null) else observeDevice(id) }
