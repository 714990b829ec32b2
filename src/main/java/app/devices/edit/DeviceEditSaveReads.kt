package app.devices.edit

import app.device.AdapterHolder
import com.selravik.system2.data.model.dto.room.RoomDTO
import app.devices5.RoomOrderManager
import app.devices5.UpdateRoomCoroutine
import app.network.cache.CacheAdapter
import com.selravik.system2.legacy_core.model.ResourceStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

// Names the device edit view model's jobs use for members it has under other names.

/** Saves the edited room (SaveRoomEditAction): AdapterHolder.saveRoom, which puts it into the create-edit state. */
suspend fun AdapterHolder.updateRoom(room: RoomDTO) = saveRoom(room)

/** Where EmitEditModelJob hands the edit model: each one becomes the view model's createEditModel (setCreateEditModel). */
val DeviceEditViewModel.editModelFlow: FlowCollector<DeviceEditParams>
    get() = FlowCollector { setCreateEditModel(it) }

/** The create/edit flow's state holder the device-set repository wraps (DelegatingAdapter's CreateEditRepository form). */
val app.multi.DelegatingAdapter.currentSetDevices: EditStateHolder
    get() = target as EditStateHolder

/**
 * Follows the create/edit state holder for the edit view model that starts (loadInitialData): the edit model it holds
 * and each one handed to it later (the room screens' submitRoomAction, the name step's saved room) becomes the view
 * model's createEditModel (EmitEditModelJob); a screen that hands in its own model (setCreateEditModel) sets it after.
 */
context(DeviceEditViewModel)
suspend fun app.multi.DelegatingAdapter.invalidateAndRefresh() {
    currentSetDevices.stateFlow.collect { EmitEditModelJob(this@DeviceEditViewModel, it as DeviceEditParams).execute() }
}

/** The edit model the create/edit flow holds now (EditStateHolder.currentState), or null before one is set. */
fun EditStateHolder.currentModel(): DeviceEditParams? = currentState()

/** Feeds the setup event from the edited room, device or set (the companion's saveChanges) for this view model. */
suspend fun DeviceEditViewModel.saveChanges() = DeviceEditViewModel.saveChanges(this)

/** The repository a CacheAdapter works on (its target; the rooms repository in the edit view model's rooms form, kind 20). */
val CacheAdapter.repository: Any? get() = target

/** Saves the room's name, icon and colour on the hub (SaveRoomFlow): Loading, then Success or Error (UpdateRoomCoroutine). */
fun RoomOrderManager.updateRoom(room: RoomDTO): Flow<ResourceStatus<Unit>> = flow { UpdateRoomCoroutine(this@updateRoom, room)(this) }

/** The home's device sets (the set list kept as remotesState), which the set edit follows (saveChanges' set mode). */
val app.devices5.DeviceRepository.deviceSets: Flow<List<com.selravik.system2.data.model.dto.device.DeviceSetDTO>>
    get() = remotesState.map { sets -> sets.filterIsInstance<com.selravik.system2.data.model.dto.device.DeviceSetDTO>() }
