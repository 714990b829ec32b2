package app.devices.onboarding

import app.home3.SceneSyncer
import com.selravik.system2.data.model.dto.room.RoomDTO

// What the add flow's device list (DeviceListViewModel) reads, under the names and forms it uses.

/** Orders rooms by their place in the user's room order ([roomOrder], room ids); rooms it lacks come last. */
@Suppress("UNCHECKED_CAST")
internal fun RoomOrderComparator(roomOrder: List<String>): Comparator<RoomDTO> =
    app.roomdevices.RoomOrderComparator(roomOrder, 0) as Comparator<RoomDTO>

/** The scenes the syncer keeps, under the name the device list reads them by (its own state). */
internal val SceneSyncer.sceneStore: SceneSyncer get() = this

/** Every scene of the home, the user's shortcuts among them (the syncer's scenes state). */
internal val SceneSyncer.allShortcuts get() = scenesState

/** The home's rooms as the repository last listed them (the room step offers each). */
internal val app.devices5.DeviceRepository.devices: List<RoomDTO> get() = homeRoomsState.value

/** The scan collector's source (ScanForProductsCollector): the list's data source. */
internal val DeviceListViewModel.stateSource get() = dataSource

/** The source's device store under the shrunk field name the scan collector reads. */
internal val com.google.android.gms.internal.measurement.DeviceListSource.X get() = deviceStore

/** The home's rooms as they change (the repository's rooms state). */
internal val app.devices5.DeviceRepository.deviceStates get() = homeRoomsState
