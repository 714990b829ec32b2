/*
 * Routes a one-argument callback to one of many receivers, chosen by an integer kind fixed at
 * construction. On each invoke, the argument and the receiver are cast to the types that kind
 * expects, and one action runs. The lower kinds update settings, selection or dashboard UI state,
 * or navigate. Kinds 11 to 18 apply either a full home snapshot or a single socket event to the
 * device, music, room and scene repositories, keeping their caches and observable state in step
 * and stamping the hub's last refresh time. Kind 3 builds a kind-2 instance of this class as its
 * follow-up callback, and all changing state lives on the receivers, not here.
 */
package app.dispatch4

import androidx.lifecycle.viewModelScope
import app.callbacks.StateReducer
import app.home4.ToSceneDetailsAction
import app.logging.Log2
import app.navigation.args.GlobalSceneOptionsDestination
import com.selravik.system2.data.model.dto.device.DeviceTypeDTO
import com.selravik.system2.data.model.socket.SocketEventTypeDTO
import com.selravik.system2.legacy_app.screens.compose.dashboard.openDeviceScreen
import com.selravik.system2.legacy_app.screens.dashboard.devices.control.ColorSwatch
import com.selravik.system2.legacy_core.model.Device
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** Bound function reference: [kind] selects the target member called on [receiver]. */
class EventDispatcher(private val kind: Int, private val receiver: Any?) : (Any?) -> Unit {
    /**
     * The bound-reference form the Java callers use (SceneRepository, RoomOrderManager): arity,
     * owner, name, signature and flags describe the referenced member; only [receiver] and [kind] select it.
     */
    constructor(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int, kind: Int) :
        this(kind, receiver)

    /**
     * The branch is chosen by kind alone, and p0 is cast to that branch's expected type, so a
     * mismatched argument throws ClassCastException before any state changes. Kinds 12, 14, 16 and
     * 18 accept null and do nothing with it. Any kind outside 0 to 28 falls to the final branch
     * and is treated as a scene id string.
     */
    override fun invoke(p0: Any?) {
        when (kind) {
            // Night start: the chosen LocalTime is turned into a string with the shared 24-hour
            // formatter, and only nightStartTime in the dialog state is replaced.
            0 -> {
                val arg0 = p0 as java.time.LocalTime
                run {
                    val vm = receiver as SettingsDialogHost
                    val time = app.ui.format.TimeFormats.time24Format.format(arg0)
                    vm.updateState { s -> s.copy(nightStartTime = time) }
                }
            }
            // Night end: same as kind 0, but the formatted time goes into nightEndTime, so the two
            // pickers can share one formatter without touching each other's field.
            1 -> {
                val arg0 = p0 as java.time.LocalTime
                run {
                    val vm = receiver as SettingsDialogHost
                    val time = app.ui.format.TimeFormats.time24Format.format(arg0)
                    vm.updateState { s -> s.copy(nightEndTime = time) }
                }
            }
            2 -> {
                val arg0 = p0 as com.selravik.system2.legacy_core.model.Device
                run {
                    val vm = receiver as app.dashboard4.SpeakerGroupController
                    vm.onDeviceTapped(arg0)
                }
            }
            // Opens the device screen for the tapped device and hands it a new kind-2 dispatcher
            // bound to the same controller, so callbacks from that screen come back into
            // onDeviceTapped.
            3 -> {
                val arg0 = p0 as com.selravik.system2.legacy_core.model.Device
                run {
                    val vm = receiver as app.dashboard4.SpeakerGroupController
                    openDeviceScreen(vm.navigator, vm.context, arg0, EventDispatcher(2, vm))
                }
            }
            // The dismissal runs inside the dashboard view model's own viewModelScope, so it is
            // cancelled with that view model rather than with the controller.
            4 -> {
                val arg0 = p0 as List<String>
                run {
                    val controller = receiver as app.dashboard4.SpeakerGroupController
                    val dashboardViewModel = controller.dashboardViewModel
                    dashboardViewModel.viewModelScope.launch {
                        dashboardViewModel.dismissOtaUpdates(arg0)
                    }
                }
            }
            // Navigates by the given integer destination, with the three remaining navigate
            // arguments left null.
            5 -> {
                val arg0 = p0 as Int
                run {
                    val controller = receiver as app.dashboard4.SpeakerGroupController
                    controller.navigator.navigate(arg0, null, null, null)
                }
            }
            // The refresh is launched in the device controller's viewModelScope, so invoke returns
            // at once without waiting for the refresh to finish.
            6 -> {
                val arg0 = p0 as com.selravik.system2.legacy_core.model.Device
                run {
                    val vm = receiver as app.dashboard4.SpeakerGroupController
                    val deviceController = vm.deviceController
                    deviceController.viewModelScope.launch {
                        deviceController.refreshDeviceById(arg0)
                    }
                }
            }
            7 -> {
                val arg0 = p0 as String
                run {
                    val controller = receiver as app.dashboard4.SpeakerGroupController
                    controller.navigation(
                        GlobalSceneOptionsDestination(arg0)
                    )
                }
            }
            8 -> {
                val arg0 = p0 as String
                run {
                    val viewModel = receiver as app.devices.selection.DeviceSelectionViewModel
                    viewModel.selectGroup(arg0)
                }
            }
            // Passes the picked time straight to the trigger picker callbacks, with no formatting.
            9 -> {
                val arg0 = p0 as java.time.LocalTime
                run {
                    val vm = receiver as app.trigger.ui.PickerCallbacks
                    vm.onTimeSelected(arg0)
                }
            }
            // The Boolean is only cast, never read: both true and false clear the pending
            // selection, and the clear is launched asynchronously in the handler's viewModelScope.
            10 -> {
                p0 as Boolean
                run {
                    val vm = receiver as app.devices.selection.DeviceSelectionCallbacks
                    val selectionHandler = vm.selectionHandler
                    selectionHandler.viewModelScope.launch {
                        selectionHandler.clearPendingSelection()
                    }
                }
            }
            // Full home snapshot for the device repository: the list and device-set states are
            // emptied first, then the hub, the device map and the profiles are replaced from the
            // snapshot.
            11 -> {
                val arg0 = p0 as com.selravik.system2.data.model.dto.home.LegacyHomeDTO
                run {
                    val vm = receiver as app.devices5.DeviceRepository
                    vm.deviceListState.value = emptyList()
                    vm.deviceSetsState.value = emptyList()
                    vm.hubState.value = arg0.hub
                    val hub = arg0.hub
                    // The phone's default ICU time zone id is compared as a string with the hub's
                    // stored time zone.
                    val timezoneId = android.icu.util.TimeZone.getDefault().id
                    // Push the phone's timezone to the hub when they differ.
                    if (hub.attributes.timezone != timezoneId && vm.hubRepository.timezoneUpdateInProgress.value != true) {
                        // The IO dispatcher passed to launch overrides Main from the scope, so
                        // updateHubTimezone runs on IO. The new scope is not tied to any view
                        // model. The update is skipped when one is already in progress (true); a
                        // null flag counts as not in progress.
                        CoroutineScope(Dispatchers.Main).launch(Dispatchers.IO) {
                            vm.updateHubTimezone(hub, timezoneId)
                        }
                    }
                    vm.busy.update { true }
                    // Keys each device by its id and wraps it in Device. If two snapshot entries
                    // share an id, associateBy keeps the later one, so the map holds one Device
                    // per id.
                    vm.devicesState.value = arg0.devices.associateBy({ it.id }, { com.selravik.system2.legacy_core.model.Device(it) }).toMutableMap()
                    // A missing profile list in the snapshot becomes an empty list, so observers
                    // never see null from this path.
                    vm.adaptiveProfilesState.value = arg0.adaptiveProfiles ?: emptyList()
                    val region = arg0.hub.attributes.backendRegion
                    // The backend region is applied only when the hub reports one, in the
                    // repository's own scope. A null region leaves the stored region as it was.
                    if (region != null) {
                        vm.scope.launch { vm.updateBackendRegion(region) }
                    }
                }
            }
            // Single socket event for the device repository: the event type is first mapped to a
            // local code, then the second when acts on that code.
            12 -> {
                val arg0 = p0 as com.selravik.system2.data.model.socket.SocketEvent?
                run {
                    val vm = receiver as app.devices5.DeviceRepository
                    // A null event, or any type not listed here, maps to 0. No branch below
                    // matches 0, so such events change nothing.
                    val eventKind = when (arg0?.type) {
                        com.selravik.system2.data.model.socket.SocketEventTypeDTO.DEVICE_DISCOVERED -> 1
                        com.selravik.system2.data.model.socket.SocketEventTypeDTO.PING -> 2
                        com.selravik.system2.data.model.socket.SocketEventTypeDTO.DEVICE_STATE_CHANGED -> 3
                        com.selravik.system2.data.model.socket.SocketEventTypeDTO.DEVICE_CONFIGURATION_CHANGED -> 4
                        com.selravik.system2.data.model.socket.SocketEventTypeDTO.DEVICE_ADDED -> 5
                        com.selravik.system2.data.model.socket.SocketEventTypeDTO.DEVICE_REMOVED -> 6
                        com.selravik.system2.data.model.socket.SocketEventTypeDTO.DEVICE_SET_CREATED -> 7
                        com.selravik.system2.data.model.socket.SocketEventTypeDTO.DEVICE_SET_UPDATED -> 8
                        com.selravik.system2.data.model.socket.SocketEventTypeDTO.DEVICE_SET_DELETED -> 9
                        com.selravik.system2.data.model.socket.SocketEventTypeDTO.ROOM_UPDATED -> 10
                        com.selravik.system2.data.model.socket.SocketEventTypeDTO.ROOM_DELETED -> 11
                        com.selravik.system2.data.model.socket.SocketEventTypeDTO.ADAPTIVE_PROFILE_CREATED -> 0x0C
                        com.selravik.system2.data.model.socket.SocketEventTypeDTO.ADAPTIVE_PROFILE_UPDATED -> 0x0D
                        else -> 0
                    }
                    val profilesLiveData = vm.adaptiveProfilesState
                    val deviceLiveData = vm.devicesState
                    when (eventKind) {
                            1 -> Log2.log("Discovered new device with id: ${(arg0 as com.selravik.system2.data.model.socket.event.DeviceDiscoveredEventDTO).data.id}")
                            // A ping stores the current epoch milliseconds as the last reboot time
                            // for the current hub id, which may itself be null if no hub has been
                            // loaded.
                            2 -> vm.energyPreferences.setLastRebootTime(vm.hubState.value?.id, java.time.Instant.now().toEpochMilli())
                            // A state change is passed on with null as the second argument, unlike
                            // kind 4, which also passes the raw configuration data.
                            3 -> vm.onDeviceStateChanged(arg0 as com.selravik.system2.data.model.socket.event.DeviceStateChangedEventDTO, null)
                            4 -> {
                                // A configuration change is rebuilt field by field into a
                                // state-change event typed DEVICE_STATE_CHANGED, so
                                // onDeviceStateChanged handles both events. The original
                                // configuration data is passed as the second argument.
                                val dto = arg0 as com.selravik.system2.data.model.socket.event.DeviceConfigurationChangedEventDTO
                                vm.onDeviceStateChanged(com.selravik.system2.data.model.socket.event.DeviceStateChangedEventDTO(
                                    id = dto.id,
                                    time = dto.time,
                                    specificationVersion = dto.specificationVersion,
                                    source = dto.source,
                                    type = com.selravik.system2.data.model.socket.SocketEventTypeDTO.DEVICE_STATE_CHANGED,
                                    data = com.selravik.system2.data.model.dto.event.DeviceStateChangeDTO(
                                        id = dto.data.id,
                                        lastSeen = dto.data.lastSeen,
                                        createdAt = dto.data.createdAt,
                                        isReachable = dto.data.isReachable,
                                        attributes = dto.data.attributes,
                                        isComplexDevice = dto.data.isComplexDevice,
                                        customIcon = dto.data.customIcon,
                                        relationId = dto.data.relationId,
                                        room = dto.data.room,
                                        remoteLinks = dto.data.remoteLinks,
                                        deviceSet = dto.data.deviceSet,
                                        isHidden = dto.data.isHidden,
                                        adaptiveProfile = dto.data.adaptiveProfile
                                    )
                                ), dto.data)
                            }
                            5 -> {
                                val dto = arg0 as com.selravik.system2.data.model.socket.event.DeviceAddedEventDTO
                                // newDevice.device is the model held inside the new Device, so the
                                // hidden flag set below shows through the stored wrapper.
                                val newDevice = Device(dto.data)
                                val legacy = newDevice.device
                                // For related E2123 devices only the "_1" part stays visible.
                                if (legacy.relationId != null && legacy.attributes.productCode == "E2123") {
                                    legacy.isHidden = !legacy.id.endsWith("_1")
                                }
                                // The existing map is changed in place and then the same instance
                                // is assigned back. The hub refresh time is then set to the
                                // event's own time, not to the phone's clock.
                                val devices = deviceLiveData.value
                                devices[dto.data.id] = newDevice
                                deviceLiveData.value = devices
                                vm.hubRepository.lastRefreshMillis(dto.time)
                            }
                            6 -> {
                                val dto = arg0 as com.selravik.system2.data.model.socket.event.DeviceRemovedEventDTO
                                // If the removed id is not in the map, the return exits invoke
                                // entirely, so neither the map write-back nor the refresh stamp
                                // happens.
                                val removed = deviceLiveData.value[dto.removedDeviceId.id] ?: return
                                val devices = deviceLiveData.value
                                devices.remove(removed.id)
                                deviceLiveData.value = devices
                                vm.hubRepository.lastRefreshMillis(dto.time)
                            }
                            7 -> vm.hubRepository.lastRefreshMillis((arg0 as com.selravik.system2.data.model.socket.event.DeviceSetCreatedEventDTO).time)
                            8 -> {
                                val dto = arg0 as com.selravik.system2.data.model.socket.event.DeviceSetUpdatedEventDTO
                                // An update event with no device-set data returns from invoke
                                // without touching any state.
                                val updatedDeviceSet = dto.data ?: return
                                val prevDeviceSets = vm.deviceSetsState
                                // Only the set whose id matches is swapped for the updated one;
                                // every other set keeps its instance.
                                prevDeviceSets.value = prevDeviceSets.value.map { if (it.id == updatedDeviceSet.id) updatedDeviceSet else it }
                                val prevDevices = vm.deviceListState
                                // Devices in the matching set get a one-element deviceSet list
                                // holding the updated set. The mapped list keeps the same Device
                                // objects, so the change is made on them directly.
                                prevDevices.value = prevDevices.value.map {
                                    if (it.deviceSet?.id == updatedDeviceSet.id) {
                                        it.device.deviceSet = listOf(updatedDeviceSet)
                                    }
                                    it
                                }
                                deviceLiveData.value = deviceLiveData.value
                                vm.hubRepository.lastRefreshMillis(dto.time)
                            }
                            9 -> {
                                val dto = arg0 as com.selravik.system2.data.model.socket.event.DeviceSetDeletedEventDTO
                                // Every device that pointed at the deleted set loses both its set
                                // reference and its cached set members, and then the map is
                                // written back.
                                for ((_, device) in deviceLiveData.value!!) {
                                    if (device.deviceSet?.id == dto.data.id) {
                                        device.device.deviceSet = null
                                        device.updateDeviceSetDevices(null)
                                    }
                                }
                                deviceLiveData.value = deviceLiveData.value
                                vm.hubRepository.lastRefreshMillis(dto.time)
                            }
                            10 -> {
                                val dto = arg0 as com.selravik.system2.data.model.socket.event.RoomUpdatedEventDTO
                                // Devices in the updated room get the new room object in place.
                                // Devices in other rooms and the map keys are left unchanged.
                                for ((_, device) in deviceLiveData.value!!) {
                                    if (device.room?.id == dto.data.id) {
                                        device.device.room = dto.data
                                    }
                                }
                                deviceLiveData.value = deviceLiveData.value
                                vm.hubRepository.lastRefreshMillis(dto.time)
                            }
                            11 -> {
                                val dto = arg0 as com.selravik.system2.data.model.socket.event.RoomDeletedEventDTO
                                // Devices in the deleted room get a null room but stay in the map.
                                for ((_, device) in deviceLiveData.value!!) {
                                    if (device.room?.id == dto.data.id) {
                                        device.device.room = null
                                    }
                                }
                                deviceLiveData.value = deviceLiveData.value
                                vm.hubRepository.lastRefreshMillis(dto.time)
                            }
                            0x0C -> {
                                val dto = arg0 as com.selravik.system2.data.model.socket.event.AdaptiveProfileCreatedEventDTO
                                val value = profilesLiveData.value
                                // When profiles already exist, a profile with the matching id
                                // gets the new schedule, and a new id is appended. A null or
                                // empty list becomes a one-element list.
                                profilesLiveData.value = if (!value.isNullOrEmpty()) {
                                    // A matching profile keeps all its other fields; only
                                    // adaptiveSchedule is copied from the event. With profiles [id
                                    // 1, id 2] and an event for id 3, the result is [1, 2, 3].
                                    if (value.any { it.id == dto.adaptiveProfile.id }) value.map { if (it.id == dto.adaptiveProfile.id) {
                                        it.copy(adaptiveSchedule = dto.adaptiveProfile.adaptiveSchedule)
                                    } else it } else value + dto.adaptiveProfile
                                } else listOf(dto.adaptiveProfile)
                            }
                            0x0D -> {
                                val dto = arg0 as com.selravik.system2.data.model.socket.event.AdaptiveProfileUpdatedEventDTO
                                // The safe call leaves a null profile list null, and an event
                                // whose id matches no profile leaves the list contents unchanged.
                                profilesLiveData.value = profilesLiveData.value?.map { if (it.id == dto.adaptiveProfile.id) {
                                    it.copy(adaptiveSchedule = dto.adaptiveProfile.adaptiveSchedule)
                                } else it }
                            }
                        }
                }
            }
            13 -> {
                val arg0 = p0 as com.selravik.system2.data.model.dto.home.LegacyHomeDTO
                run {
                    val repository = receiver as app.devices5.MusicRepository
                    // compareAndSet succeeds only if the state still equals the value read just
                    // before it, so a concurrent write between the read and the set keeps the
                    // other value. The music field is set after it either way.
                    repository.state.compareAndSet(repository.state.value, arg0.music)
                    repository.music = arg0.music
                }
            }
            14 -> {
                val arg0 = p0 as com.selravik.system2.data.model.socket.SocketEvent?
                run {
                    val repository = receiver as app.devices5.MusicRepository
                    val wsEvent = arg0
                    // Only MUSIC_UPDATED replaces the music state with the event data; null and
                    // every other type are ignored.
                    when (wsEvent?.type) {
                        SocketEventTypeDTO.MUSIC_UPDATED -> {
                            val dto = wsEvent as com.selravik.system2.data.model.socket.event.MusicUpdatedEventDTO
                            repository.state.value = dto.data
                        }
                        else -> {}
                    }
                }
            }
            15 -> {
                val arg0 = p0 as com.selravik.system2.data.model.dto.home.LegacyHomeDTO
                run {
                    val manager = receiver as app.devices5.RoomOrderManager
                    // The room map is cleared and then refilled from the snapshot, so rooms
                    // missing from the snapshot disappear. The ordered list is rebuilt from the
                    // new map.
                    manager.roomsById.clear()
                    manager.roomsById.putAll(arg0.rooms.map { it.id to it })
                    manager.roomOrderState.value = manager.buildOrderedRooms()
                }
            }
            16 -> {
                val arg0 = p0 as com.selravik.system2.data.model.socket.SocketEvent?
                run {
                    val manager = receiver as app.devices5.RoomOrderManager
                    val roomsChangedEventDTO = arg0
                    val rooms = manager.roomsById
                    val hubRepository = manager.hubRepository
                    val roomOrdered = manager.roomOrderState
                    // Each change to the room map is followed by buildOrderedRooms, so the ordered
                    // state always comes from the current map contents.
                    when (roomsChangedEventDTO?.type) {
                            SocketEventTypeDTO.ROOM_CREATED -> {
                                val dto = roomsChangedEventDTO as com.selravik.system2.data.model.socket.event.RoomCreatedEventDTO
                                // Creation and update both store the room under its id, so a
                                // create for an existing id overwrites it just as an update would.
                                rooms[dto.room.id] = dto.room
                                roomOrdered.value = manager.buildOrderedRooms()
                                hubRepository.lastRefreshMillis(dto.time)
                            }
                            SocketEventTypeDTO.ROOM_DELETED -> {
                                val dto = roomsChangedEventDTO as com.selravik.system2.data.model.socket.event.RoomDeletedEventDTO
                                // Deleting an unknown room id does nothing: the order is not
                                // rebuilt and the refresh time is not stamped.
                                if (rooms.remove(dto.data.id) != null) {
                                    roomOrdered.value = manager.buildOrderedRooms()
                                    hubRepository.lastRefreshMillis(dto.time)
                                }
                            }
                            SocketEventTypeDTO.ROOM_UPDATED -> {
                                val dto = roomsChangedEventDTO as com.selravik.system2.data.model.socket.event.RoomUpdatedEventDTO
                                rooms[dto.data.id] = dto.data
                                roomOrdered.value = manager.buildOrderedRooms()
                                hubRepository.lastRefreshMillis(dto.time)
                            }
                            else -> {}
                        }
                }
            }
            17 -> {
                val arg0 = p0 as com.selravik.system2.data.model.dto.home.LegacyHomeDTO
                run {
                    val repository = receiver as app.devices5.SceneRepository
                    val scenes = arg0.scenes
                    // When scenes is null, both cache and state stay as they were. Otherwise
                    // the cache is cleared and refilled with the new entries, while state gets
                    // exactly the new list.
                    if (scenes != null) {
                                repository.sceneCache.clear()
                                repository.sceneCache.putAll(scenes.map { it.id to it })
                                repository.sceneFlow.value = scenes
                            }
                }
            }
            18 -> {
                val arg0 = p0 as com.selravik.system2.data.model.socket.SocketEvent?
                run {
                    val sceneRepository = receiver as app.devices5.SceneRepository
                    val sceneEvent = arg0
                    val cache = sceneRepository.sceneCache
                    val hubRepository = sceneRepository.hubRepository
                    val state = sceneRepository.sceneFlow
                    // For create, delete and update, the scene cache changes first and the state
                    // is then rebuilt as a list of all cache values, so state order follows the
                    // cache's iteration order.
                    when (sceneEvent?.type) {
                            SocketEventTypeDTO.SCENE_CREATED -> {
                                val dto = sceneEvent as com.selravik.system2.data.model.socket.event.SceneCreatedEventDTO
                                cache[dto.data.id] = dto.data
                                state.value = cache.values.toList()
                                hubRepository.lastRefreshMillis(dto.time)
                            }
                            SocketEventTypeDTO.SCENE_DELETED -> {
                                val dto = sceneEvent as com.selravik.system2.data.model.socket.event.SceneDeletedEventDTO
                                // Removing an id not in the cache still rebuilds the state and
                                // stamps the refresh time.
                                cache.remove(dto.data.id)
                                state.value = cache.values.toList()
                                hubRepository.lastRefreshMillis(dto.time)
                            }
                            SocketEventTypeDTO.SCENE_UPDATED -> {
                                val dto = sceneEvent as com.selravik.system2.data.model.socket.event.SceneUpdatedEventDTO
                                val id = dto.data.id
                                cache[id] = dto.data
                                // The scene tracker is told about the update after the cache holds
                                // the new scene and before the state list is emitted.
                                sceneRepository.sceneTracker.onSceneUpdated(id)
                                state.value = cache.values.toList()
                                hubRepository.lastRefreshMillis(dto.time)
                            }
                            // Triggered and completed scenes are only logged; cache, state and
                            // refresh time stay untouched.
                            SocketEventTypeDTO.SCENE_TRIGGERED -> {
                                val dto = sceneEvent as com.selravik.system2.data.model.socket.event.SceneTriggeredEventDTO
                                Log2.log("Received Scene Triggered $dto")
                            }
                            SocketEventTypeDTO.SCENE_COMPLETED -> {
                                val dto = sceneEvent as com.selravik.system2.data.model.socket.event.SceneCompletedEventDTO
                                Log2.log("Received Scene Completed $dto")
                            }
                            else -> {}
                        }
                }
            }
            19 -> {
                val arg0 = p0 as Int
                run {
                    val selectionViewModel = receiver as app.session.SelectionStateViewModel
                    val vm = selectionViewModel
                    // Only initialSelectedCount is replaced; every other selection field is kept
                    // by copy.
                    vm.updateState { s -> s.copy(initialSelectedCount = arg0) }
                }
            }
            20 -> {
                val arg0 = p0 as Int
                run {
                    val selectionViewModel = receiver as app.session.SelectionStateViewModel
                    val vm = selectionViewModel
                    // Only selectionAttemptCount is replaced, in the same way as kind 19.
                    vm.updateState { s -> s.copy(selectionAttemptCount = arg0) }
                }
            }
            21 -> {
                val arg0 = p0 as String
                run {
                    val vm = receiver as energy.estimate.EnergyEstimateViewModel
                    // An empty string sets inputType to DAYS and returns early, before the
                    // parse below.
                    if (arg0.isEmpty()) {
                        vm.updateState { copy(inputType = app.devices6.energy.estimate.EnergyInputType.DAYS) }
                        return
                    }
                    // For input "12", both inputValue "12" and inputDays 12 are stored. For "abc",
                    // toInt throws NumberFormatException, a warning is logged and the error
                    // becomes INVALID_DAYS.
                    runCatching { arg0.toInt() }.fold(
                        onSuccess = { days ->
                            vm.updateState {
                                copy(
                                    inputValue = arg0,
                                    inputDays = days
                                )
                            }
                        },
                        onFailure = { error ->
                            if (error is NumberFormatException) {
                                Log2.warn("Unable to parse input $arg0")
                            } else {
                                Log2.error(error, "Unable to parse input to integer $arg0")
                            }
                            vm.updateState { copy(error = app.devices6.energy.estimate.EnergyEstimateError.INVALID_DAYS) }
                        }
                    )
                }
            }
            22 -> {
                val arg0 = p0 as String
                run {
                    val viewModel = receiver as app.devices.selection2.DeviceSelectionActions
                    // Kinds 22 and 23 do the same thing: both pass the group id to selectGroup on
                    // the same receiver type.
                    viewModel.selectGroup(arg0)
                }
            }
            23 -> {
                val arg0 = p0 as String
                run {
                    val vm = receiver as app.devices.selection2.DeviceSelectionActions
                    vm.selectGroup(arg0)
                }
            }
            24 -> {
                val arg0 = p0 as Device
                run {
                    val vm = receiver as app.rooms.ui.DashboardActions
                    // Only environment sensors are passed on to onDeviceClick; taps on any other
                    // device type are ignored here. Kind 26 passes every device.
                    if (arg0.deviceType == DeviceTypeDTO.ENVIRONMENT_SENSOR) {
                        vm.onDeviceClick(arg0)
                    }
                }
            }
            25 -> {
                val arg0 = p0 as Device
                run {
                    val vm = receiver as app.rooms.ui.DashboardActions
                    // Opens the device dialog for any device type, with no type check.
                    vm.showDeviceDialog(arg0)
                }
            }
            26 -> {
                val arg0 = p0 as Device
                run {
                    val viewModel = receiver as app.rooms.ui.DashboardActions
                    viewModel.onDeviceClick(arg0)
                }
            }
            27 -> {
                val arg0 = p0 as Device
                run {
                    val savedState = receiver as app.rooms.state.CloseableViewModel
                    // The update on the view model's uiState works on the latest state value, so
                    // the toggle is based on the current selection.
                    val selectionState = savedState.viewModel.uiState
                    // Toggle the device in the selected set.
                    selectionState.update { state ->
                        state.copy(
                            selectedDeviceIds = if (state.selectedDeviceIds.contains(arg0.id)) {
                                // Toggle example: with selection {a, b}, tapping b gives {a}, and
                                // tapping c gives {a, b, c}.
                                state.selectedDeviceIds - arg0.id
                            } else {
                                state.selectedDeviceIds + arg0.id
                            }
                        )
                    }
                }
            }
            28 -> {
                val arg0 = p0 as ColorSwatch
                run {
                    val vm = receiver as app.rooms.state.RoomDeviceRemovalAction
                    val store = vm.store
                    // The swatch is stored both on the store and in its UI state, so later code
                    // that reads either one sees the same selection.
                    store.selectedSwatch = arg0
                    store.uiState.update { it.copy(selectedSwatch = arg0) }
                    val selected = store.selectedSwatch
                    if (selected != null) {
                        // The temperature is copied to a local value before enqueueing, so the
                        // queued command applies this swatch even if the selection changes before
                        // it runs.
                        val temperature = selected.temperature
                        store.lightController.commandQueue.enqueue { store.applyColorTemperature(temperature) }
                    }
                }
            }
            else -> {
                // Every kind without its own branch treats the argument as a scene id and sends a
                // scene-details action through the dashboard helper's channel.
                val arg0 = p0 as String
                run {
                    val vm = receiver as com.selravik.system2.legacy_app.screens.compose.dashboard.DashboardNavigationHelper
                    vm.channel.sendAction { ToSceneDetailsAction(arg0) }
                }
            }
        }
    }
}
