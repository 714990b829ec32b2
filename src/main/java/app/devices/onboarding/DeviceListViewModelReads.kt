package app.devices.onboarding

import app.home3.SceneSyncer
import com.selravik.system2.legacy_core.model.Device

// What the add flow's device list (DeviceListViewModel) reads, under the names and forms it uses.

/**
 * Orders devices by their room's place in the user's room order ([roomOrder], room ids); devices whose room isn't in
 * it, or that have no room, come last (app.roomdevices.RoomOrderComparator's rule for rooms).
 */
internal fun RoomOrderComparator(roomOrder: List<String>): Comparator<Device> = compareBy { device ->
    roomOrder.indexOf(device.room?.id).takeIf { it >= 0 } ?: Int.MAX_VALUE
}

/** The scenes the syncer keeps, under the name the device list reads them by (its own state). */
internal val SceneSyncer.sceneStore: SceneSyncer get() = this

/** Every scene of the home, the user's shortcuts among them (the syncer's scenes state). */
internal val SceneSyncer.allShortcuts get() = scenesState

/** The home's devices as the repository last listed them (its pendingDevices, which its devices flow keeps current). */
internal val app.devices5.DeviceRepository.devices: List<Device> get() = pendingDevices

/** The scan collector's source (ScanForProductsCollector): the list's data source. */
internal val DeviceListViewModel.stateSource get() = dataSource

/** The source's device store under the shrunk field name the scan collector reads. */
internal val com.google.android.gms.internal.measurement.DeviceListSource.X get() = deviceStore

/** The home's devices as they change (the repository's devices flow). */
internal val app.devices5.DeviceRepository.deviceStates get() = devicesFlow
