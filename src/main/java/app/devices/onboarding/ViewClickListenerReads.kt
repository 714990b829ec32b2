package app.devices.onboarding

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.device.flow.RoomItemsSource
import app.devices.ui.DeviceListAdapter
import com.selravik.system2.legacy_core.model.Device
import java.util.WeakHashMap
import app.devices5.HubRepository
import app.firmware.FirmwareUpdateViewModel
import app.hub.network.HubSession
import com.selravik.system2.legacy_app.screens.dashboard.home.OngoingAudioGroupAdapter

// What ViewClickListener's kinds read, under the names it reads them by, on the classes their builders hand in.

/** Kind 0: its builder (FoundProductsAdapter's row button) hands the found-products adapter. */
typealias DeviceSelectionViewModel = FoundProductsAdapter

/** Kind 0: the found-products adapter's button taps, one device each. */
val FoundProductsAdapter.deviceClicks get() = clickEvent

/** Kind 2: a room header tap selects that room (the move-device screen's room callback). */
val RoomDeviceSelectAdapter.onRoomClick get() = listener

/** Kind 7: an ongoing audio group's card tap opens that group (its id). */
val OngoingAudioGroupAdapter.onGroupClick get() = groupListener

/** The last kind (the debug screen's alpha/dev switch): the firmware screen's hub connection source. */
internal val FirmwareUpdateViewModel.hubRepository: RoomItemsSource get() = hubSession

/** The hub repository that holds the connection. */
val RoomItemsSource.sessionStore: HubRepository get() = homeRepository

/** The connection to the hub in use, null while none is open. */
fun HubRepository.currentSession(): HubSession? = getActiveConnection()


/** Kind 4 (the device search's start): the sheet's action button starts the search. */
val app.databinding.ScanProductsBinding.scanButton get() = buttonPositive

/** Kind 4: the searching signal animation. */
val app.databinding.ScanProductsBinding.scanAnimation get() = signalView

/** Kind 4: the sheet's second animation, which pulses while the search runs. */
val app.databinding.ScanProductsBinding.pulseAnimation get() = animation

/** Kind 4: the status line (the sheet's description) that tells the search is running. */
val app.databinding.ScanProductsBinding.statusText get() = description

/** Kind 4: the scan icon, hidden while the search runs. */
val app.databinding.ScanProductsBinding.statusIcon get() = scanIcon

/** Kind 4: the product the user picked to add (its type decides the search hints): the add flow's context. */
val AddDevicesViewModel.selectedProduct get() = addDeviceContext

/**
 * MultiTargetCountDownTimer kind 1 (the search timer): the card whose text cycles through the search hints; it is the
 * sheet's title, which the dialog fades out (fadeOutTitle) before the next hint fades in.
 */
val app.databinding.ScanProductsBinding.card get() = title

/** ScanForProductsCallback2 kind 2: the devices the search found so far (the add flow's devicesState). */
val AddDevicesViewModel.discoveredDevices get() = devicesState

/**
 * A device list's light pick (kind 1, ViewClickListener(device, DeviceListAdapter)): the picked light and each change
 * as the pair of the new and the previous pick.
 */
class DeviceListSelection {
    val selectionChanges = MutableLiveData<Pair<Device, Device?>>()
    var selectedDevice: Device? = null
}

private val deviceListSelections = WeakHashMap<DeviceListAdapter, DeviceListSelection>()

/** The list's light pick, one for each adapter for as long as the adapter lives (the adapter has no field for it). */
val DeviceListAdapter.viewModel: DeviceListSelection
    get() = synchronized(deviceListSelections) { deviceListSelections.getOrPut(this) { DeviceListSelection() } }

/** The found products screen's add flow view model (FoundProductsListCallbacks reads it as the fragment's viewModel). */
val com.selravik.system2.legacy_app.screens.dashboard.devices.add.FoundProductsListFragment.viewModel: AddDevicesViewModel
    get() = devicesViewModel

/**
 * Carries out a device request of the add flow (devices.DeviceUpdate): kind 4 identifies the device through the hub
 * (DeviceCollector, as the sound step's speaker pick does), in the view model's scope.
 */
fun AddDevicesViewModel.update(request: devices.DeviceUpdate) {
    when (request.kind) {
        4 -> viewModelScope.launch(block = DeviceCollector(this, request.device))
        else -> throw IllegalArgumentException("AddDevicesViewModel.update: no request of kind ${request.kind}")
    }
}
