package app.devices.onboarding

import app.device.flow.DeviceStateController
import app.devices5.DeviceRepository
import app.devices5.DevicesRepository
import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO
import com.selravik.system2.data.model.dto.room.RoomDTO
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.AddDeviceContext
import com.selravik.system2.legacy_core.model.Device
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// What LoadDeviceSuggestionsCoroutine reads on the add flow's view model (AddDevicesViewModel, the DevicesViewModel of
// this package), under the names it uses.

/** Where the add flow keeps the room the user picked: the flow's context. */
internal val AddDevicesViewModel.roomProvider: AddDeviceContext get() = addDeviceContext

/** The room picked for the new products; null while none is. */
internal fun AddDeviceContext.getSelectedRoom(): RoomDTO? = selectedRoom

/** The view model's device use case, whose repository answers the suggestions. */
internal val AddDevicesViewModel.loadSuggestionsUseCase: DeviceStateController get() = roomSelector

/**
 * The home's devices suggested beside a newly added one: those in [room] (every room when null), of [type] when one
 * is given, leaving out the new device ([deviceId], and [otherId] when it names another); a new list on every change
 * of the home's devices.
 */
internal fun DevicesRepository.loadDeviceSuggestions(
    deviceId: String,
    type: DeviceTypeFamilyDTO?,
    otherId: String,
    room: RoomDTO?,
): Flow<List<Device>> = (this as DeviceRepository).combinedState.map { devices ->
    devices.filter { device ->
        device.id != deviceId && device.id != otherId &&
            (room == null || device.room?.id == room.id) &&
            (type == null || device.type == type)
    }
}

/**
 * The success screen's destination in the compiled form the room step's runnable calls it (the defaults mask last;
 * bit 2 leaves [resId] at its default, none): app.ui2.successDestination.
 */
internal fun app.ui2.NavigationUtilsCalls.successDestination(
    exitMode: com.selravik.system2.legacy_app.screens.dashboard.devices.add.NavigationExitMode,
    resId: Int,
    title: String?,
    message: String?,
    defaults: Int,
) = app.ui2.successDestination(exitMode, if (defaults and 2 != 0) -1 else resId, title, message)

/** The temporary hiccup screen's destination (app.ui2.hiccupDestination), under the name the runnable calls it by. */
internal fun app.ui2.NavigationUtilsCalls.temporaryHiccupDestination() = app.ui2.hiccupDestination()

/** The add flow's view model as the room step's runnable reads it (its flowViewModel). */
internal fun com.selravik.system2.legacy_app.screens.dashboard.devices.add.SelectRoomForProductsFragment.getFlowViewModel() =
    flowViewModel
