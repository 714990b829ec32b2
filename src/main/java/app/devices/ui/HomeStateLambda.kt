/*
 * Runs one of nine two-input transform bodies behind a single suspend function type, with
 * caseIndex choosing the body and owner the object it works on. Each invoke copies owner, the
 * caller's continuation and the two incoming values into a fresh instance, then calls
 * invokeSuspend on it at once. No body suspends, so whatever the body returns goes straight back
 * to the caller. Some bodies turn their inputs into new values (filtered rooms, scene cards, an
 * updated HomeData, an email pair); the rest write into the owner's state and return Unit. The
 * owner is cast to the type each body expects, so a caseIndex paired with the wrong owner fails
 * with ClassCastException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.devices.ui

import app.devices.edit.RemoteLinkEditViewModel as H0_2
import app.devices5.SceneRepository
import app.devices5.DeviceRepository
import app.devices5.HomeScenes
import app.roomdevices.RoomWithDevices
import app.feedback.ConfiguredLambda
import app.auth.IntegrationsViewModel
import app.scene.shortcut.ShortcutViewModel
import app.dashboard.home.HomeScenesViewModel
import app.energy6.EnergyHome
import app.energy6.EnergyOnboarding
import app.navigation.destinations.SceneTriggerComparator
import app.profile.mapping.ProfileMapper
import app.scene.mapping.SceneChecks
import app.scene.mapping.parseIsoInstant
import app.sorting.SceneCardComparator
import app.logging.AppLog
import home.profile.AdaptiveProfileData
import home.profile.HomeData
import home.profile.RoomData
import energy.settings.ZenveVoViewModel
import com.selravik.system2.data.model.dto.device.attributes.SensorConditionDTO
import com.selravik.system2.data.model.dto.device.attributes.SensorConfigDTO
import com.selravik.system2.data.model.dto.device.attributes.SensorConfigScheduleDTO
import com.selravik.system2.data.model.dto.home.UserDTO
import com.selravik.system2.data.model.dto.scene.SceneDTO
import com.selravik.system2.data.model.dto.scene.SceneTypeDTO
import com.selravik.system2.data.model.dto.scene.action.ActionTypeDTO
import com.selravik.system2.data.model.dto.scene.action.DeviceActionDTO
import com.selravik.system2.data.model.dto.scene.action.DeviceSetActionDTO
import com.selravik.system2.data.model.socket.SocketEvent
import com.selravik.system2.data.model.socket.SocketEventTypeDTO
import com.selravik.system2.data.model.socket.event.AdaptiveProfileCreatedEventDTO
import com.selravik.system2.data.model.socket.event.AdaptiveProfileUpdatedEventDTO
import com.selravik.system2.data.model.socket.event.DeviceStateChangedEventDTO
import com.selravik.system2.data.model.socket.event.LastModifiedEventDTO
import com.selravik.system2.data.model.socket.event.RoomCreatedEventDTO
import com.selravik.system2.legacy_app.screens.dashboard.model.SceneCard
import com.selravik.system2.legacy_app.screens.dashboard.scenes.SceneFilter
import com.selravik.system2.legacy_core.integration.CurrentUser
import com.selravik.system2.legacy_core.model.Device
import com.selravik.system2.legacy_core.utils.Audience
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import java.time.LocalDateTime
import java.time.ZoneOffset

/**
 * Suspend lambda shared by several flows; [caseIndex] selects the body that runs for [owner].
 */
class HomeStateLambda(val owner: Any?, completion: Continuation<Any?>?, val caseIndex: Int) :
    Function3<Any?, Any?, Continuation<Any?>, Any?>,
    SuspendLambda(
        arity = 3,
        completion = completion,
        ) {

    /** The form without a continuation (DeviceLoader's combine transform): the combine hands each call its own. */
    constructor(owner: Any?, caseIndex: Int) : this(owner, null, caseIndex)
    
    /**
     * Per-run copy of one of the two incoming values; which parameter lands here depends on
     * caseIndex, so each body reads the order set up in invoke.
     */
    var firstArg: Any? = null
    var secondArg: Any? = null

    /**
     * Cases 1, 2 and 7 store the parameters swapped (param2 into firstArg), so in those bodies
     * firstArg holds the second value of the pair. For example, case 1 receives (remoteId, lamps)
     * and reads lamps from firstArg. The receiving instance is never reused: each call gets a new
     * one, so concurrent calls do not share firstArg or secondArg.
     */
    override operator fun invoke(param1: Any?, param2: Any?, param3: Continuation<Any?>): Any? =
        when (caseIndex) {
            0 -> HomeStateLambda(owner, param3, 0).apply {
                this.firstArg = param1
                this.secondArg = param2
            }.invokeSuspend(Result.success(Unit))
            1 -> HomeStateLambda(owner, param3, 1).apply {
                this.firstArg = param2
                this.secondArg = param1
            }.invokeSuspend(Result.success(Unit))
            2 -> HomeStateLambda(owner, param3, 2).apply {
                this.firstArg = param2
                this.secondArg = param1
            }.invokeSuspend(Result.success(Unit))
            3 -> HomeStateLambda(owner, param3, 3).apply {
                this.firstArg = param1
                this.secondArg = param2
            }.invokeSuspend(Result.success(Unit))
            4 -> HomeStateLambda(owner, param3, 4).apply {
                this.firstArg = param1
                this.secondArg = param2
            }.invokeSuspend(Result.success(Unit))
            5 -> HomeStateLambda(owner, param3, 5).apply {
                this.firstArg = param1
                this.secondArg = param2
            }.invokeSuspend(Result.success(Unit))
            6 -> HomeStateLambda(owner, param3, 6).apply {
                this.firstArg = param1
                this.secondArg = param2
            }.invokeSuspend(Result.success(Unit))
            7 -> HomeStateLambda(owner, param3, 7).apply {
                this.firstArg = param2
                this.secondArg = param1
            }.invokeSuspend(Result.success(Unit))
            else -> HomeStateLambda(owner, param3, 8).apply {
                // Reached for 8 and for any index outside 0–7. The new instance is built with 8,
                // so it lands in invokeSuspend's else branch, the energy onboarding body.
                this.firstArg = param1
                this.secondArg = param2
            }.invokeSuspend(Result.success(Unit))
    }

    /**
     * Every branch finishes without suspending, so the result is the body's value or Unit, never a
     * suspension marker.
     */
    override fun invokeSuspend(param1: Result<Any?>): Any? {
        when (caseIndex) {
            0 -> {
                // Rethrows a failure passed in; with the Result.success(Unit) that invoke
                // supplies, this does nothing.
                param1.getOrThrow()
                val rooms = firstArg as List<RoomWithDevices>
                val existingLamp = secondArg as Device?
                if (existingLamp != null) {
                    val viewModel = owner as RemoteConfigViewModel
                    // Rooms with no compatible device are dropped, and kept rooms are cut down to
                    // their compatible devices. For example, a room with a compatible lamp and an
                    // incompatible plug keeps only the lamp, and a room holding only the plug
                    // disappears.
                    val groupedRooms = rooms
                        .filter { roomWithDevices ->
                            roomWithDevices.devices.any {
                                // The compatible type set is looked up again for every device
                                // checked, in this filter and in the map below.
                                viewModel.deviceIconResolver.getCompatibleDeviceTypes(existingLamp.deviceType)
                                    .contains(it.deviceType)
                            }
                        }
                        .map { roomWithDevices ->
                            roomWithDevices.withDevices(
                                roomWithDevices.devices.filter {
                                    viewModel.deviceIconResolver.getCompatibleDeviceTypes(existingLamp.deviceType)
                                        .contains(it.deviceType)
                                }
                            )
                        }
                    return groupedRooms.sortedWith(SceneTriggerComparator(existingLamp, 5))
                }
                return rooms
            }
            1 -> {
                param1.getOrThrow()
                val remoteId = secondArg as String
                val allLamps = firstArg as List<Device>
                // An empty remote id leaves the schedule state untouched.
                if (remoteId.isNotEmpty()) {
                    val selectedLamp = allLamps.firstOrNull { it.id == remoteId }
                    val vm = owner as RemoteScheduleViewModel
                    // No lamp with this id in the current list: the state is marked as no longer
                    // fetching but still loading remotes, and nothing else changes.
                    if (selectedLamp == null) {
                        vm._scheduleState.update { it.copy(isFetching = false, isLoadingRemotes = true) }
                        return Unit
                    }
                    // A lamp without a sensor config falls back to a default one with level 180,
                    // switching on at 22:00 and off at 06:00.
                    var lamp = selectedLamp.attributes.sensorConfig ?: SensorConfigDTO(
                        onLevel = 180,
                        sensorValid = true,
                        schedule = SensorConfigScheduleDTO(
                            onCondition = SensorConditionDTO(time = "22:00"),
                            offCondition = SensorConditionDTO(time = "06:00")
                        )
                    )
                    // Only the first config seen is stored. Later emissions leave currentConfig as
                    // it is, so the times below keep coming from that first config.
                    if (vm.currentConfig == null) {
                        vm.currentConfig = lamp
                    }
                    // Each end of the schedule is resolved from the time already shown, the stored
                    // config's time and a fixed fallback. The name is refreshed from the matched
                    // lamp on every run.
                    vm._scheduleState.update { currentState ->
                        currentState.copy(
                            deviceName = vm.deviceNameFormatter.format(selectedLamp),
                            startTime = vm.resolveSunEvent(
                                rawTime = currentState.startTime,
                                sensorBackendValue = vm.currentConfig?.schedule?.onCondition?.time,
                                fallbackApiTime = "22:00"
                            ),
                            endTime = vm.resolveSunEvent(
                                rawTime = currentState.endTime,
                                sensorBackendValue = vm.currentConfig?.schedule?.offCondition?.time,
                                fallbackApiTime = "06:00"
                            ),
                            isFetching = false
                        )
                    }
                    return Unit
                }
                return Unit
            }
            2 -> {
                param1.getOrThrow()
                val sceneCards = secondArg as HomeScenes
                val profiles = firstArg as List<*>
                // The scenes from the HomeScenes value and the profile list are handed to the
                // owner's card builder with a false flag, and its cards are returned as they are.
                return (owner as SceneRepository).sceneCardBuilder.buildSceneCards(sceneCards.scenes, profiles, false)
            }
            3 -> {
                param1.getOrThrow()
                val remoteDevices = firstArg as List<Device>
                val speakers = secondArg as List<Device>
                val viewModel = owner as H0_2
                // The debug line reports only how many speakers arrived.
                AppLog.debug("onRemotesAndSpeakersChanged...${speakers.size}")
                viewModel.candidateDevices = remoteDevices
                viewModel.otherDevices = speakers
                // Both device lists are stored on the owner before the refresh, so the refresh
                // sees this emission's values together.
                viewModel.updateSelectableRemotes()
                return Unit
            }
            4 -> {
                param1.getOrThrow()
                val scenesList = firstArg as List<SceneDTO>
                val allDevices = secondArg as List<Device>
                val viewModel = owner as ShortcutViewModel
                val zoneOffset = ZoneOffset.UTC
                // Current time in epoch seconds, measured in UTC, to match how lastTriggeredAt is
                // converted below.
                val nowTimestamp = LocalDateTime.now(zoneOffset).toEpochSecond(zoneOffset)
                return scenesList.map { scene ->
                    val secondsAgo = nowTimestamp - scene.lastTriggeredAt.toEpochSecond(ZoneOffset.UTC)
                    // Only DEVICE_ID and DEVICE_SET actions add an id; any other action type adds
                    // nothing. The cast follows the type tag, so a tag that does not match its
                    // class throws.
                    val referencedDevices = scene.actions.mapNotNull {
                        when (it.type) {
                            ActionTypeDTO.DEVICE_ID -> (it as DeviceActionDTO).id
                            ActionTypeDTO.DEVICE_SET -> (it as DeviceSetActionDTO).id
                            else -> null
                        }
                    }.toTypedArray()
                    // A device counts as affected when its own id or its device set's id was
                    // referenced by the scene.
                    val affectedDevices = allDevices
                        .filter { it.id in referencedDevices || it.deviceSet?.id in referencedDevices }
                    SceneCard(
                        id = scene.id,
                        iconName = scene.info.icon,
                        name = scene.info.name,
                        lastTriggeredInfo = SceneRepository.lastTriggeredText(viewModel.resourceProvider, scene),
                        undoAllowed = secondsAgo < scene.undoAllowedDurationSeconds,
                        devicesToUndoReferences = referencedDevices,
                        scene = scene,
                        affectedDevices = affectedDevices,
                        )
                }
            }
            5 -> {
                param1.getOrThrow()
                var homeState = firstArg as HomeData
                val socketEvent = secondArg as SocketEvent
                // Captured before the when, so both profile branches work from the profiles as
                // they were on entry.
                val profiles = homeState.adaptiveProfiles
                val hub = homeState.hub
                when (socketEvent.type) {
                    SocketEventTypeDTO.ROOM_CREATED -> {
                        val roomDTO = (socketEvent as RoomCreatedEventDTO).room
                        val newRoom = RoomData(
                            id = roomDTO.id,
                            name = roomDTO.name,
                            icon = roomDTO.icon,
                            color = roomDTO.color,
                        )
                        // The new room is appended and roomCount is set to the new list size;
                        // three rooms become four, with roomCount 4.
                        val newRooms = homeState.rooms + newRoom
                        homeState = homeState.copy(
                            hub = hub.copy(roomCount = newRooms.size),
                            rooms = newRooms
                        )
                    }

                    SocketEventTypeDTO.LAST_MODIFIED -> {
                        val lastModified = (socketEvent as LastModifiedEventDTO).data.lastModified
                        homeState =
                            homeState.copy(lastUpdated = parseIsoInstant(lastModified))
                    }

                    SocketEventTypeDTO.DEVICE_STATE_CHANGED -> {
                        val deviceState = socketEvent as DeviceStateChangedEventDTO
                        // Only an event for the hub changes home state. A null custom name keeps
                        // the hub's current name.
                        if (hub.id == deviceState.data.id) {
                            val attributeName = deviceState.data.attributes?.customName
                            homeState = homeState.copy(
                                hub = hub.copy(
                                    customName = attributeName ?: hub.customName
                                )
                            )
                        } else {
                            AppLog.warn("DeviceStateChangedEvent: Home state unaffected $deviceState")
                        }
                    }

                    SocketEventTypeDTO.ADAPTIVE_PROFILE_CREATED -> {
                        val profile =
                            (socketEvent as AdaptiveProfileCreatedEventDTO).adaptiveProfile
                        // The mapped profile is appended without checking for an existing one with
                        // the same id.
                        homeState = homeState.copy(
                            adaptiveProfiles = profiles + ProfileMapper.toAdaptiveProfile(profile)
                        )
                    }

                    SocketEventTypeDTO.ADAPTIVE_PROFILE_UPDATED -> {
                        val profile =
                            (socketEvent as AdaptiveProfileUpdatedEventDTO).adaptiveProfile
                        val updated = ProfileMapper.toAdaptiveProfile(profile)
                        homeState = homeState.copy(
                            adaptiveProfiles = profiles.map { if ((it as? AdaptiveProfileData)?.id == updated.id) updated else it }
                        )
                    }

                    else -> {
                        // Unhandled event types return the incoming state as it was.
                        AppLog.warn("Socket Event did not update Home State, missing implementation")
                    }
                }
                return homeState
            }
            6 -> {
                param1.getOrThrow()
                val sceneList = firstArg as List<SceneCard>
                val devices = secondArg as List<Device>
                val viewModel = owner as HomeScenesViewModel
                // The hub flag comes from stored preferences, not from either incoming value.
                val hasNoHub = viewModel.preferences.hubStore.hubsOrderedByConnectionTime.isEmpty()
                // ALL is always first. The other filters follow in a fixed order (APP_ONLY,
                // BUTTON, TIME, SUN), each only when the scene store holds at least one scene of
                // that kind.
                val availableSceneActions = mutableListOf(SceneFilter.ALL)
                // Filter availability is read from the provider's scene store, not from the
                // incoming card list.
                val availableScenes = viewModel.sceneFilterProvider.sceneStore
                if (availableScenes.scenes.any { SceneChecks.isAppOnlyScene(it) }) {
                    availableSceneActions += SceneFilter.APP_ONLY
                }
                if (availableScenes.scenes.any { SceneChecks.isButtonScene(it) }) {
                    availableSceneActions += SceneFilter.BUTTON
                }
                if (availableScenes.scenes.any { SceneChecks.isTimeScene(it) }) {
                    availableSceneActions += SceneFilter.TIME
                }
                if (availableScenes.scenes.any { SceneChecks.isSunScene(it) }) {
                    availableSceneActions += SceneFilter.SUN
                }
                // Set when any card's scene is a wake-up scene; cards without a scene do not
                // count.
                val includesWakeLight =
                    sceneList.any { it.scene?.type == SceneTypeDTO.WAKE_UP_SCENE }
                // scenes keeps the incoming order, while sceneCards is sorted first and then
                // narrowed by the filter already selected in the state.
                viewModel._uiState.update { currentState ->
                    currentState.copy(
                        hasNoHub = hasNoHub,
                        filterActions = availableSceneActions,
                        scenes = sceneList,
                        isSceneUpdatedEnabled = !hasNoHub && !(viewModel.busyStateHolder.repository as DeviceRepository)._busy.value,
                        sceneCards = viewModel.sceneCardFilter.filter(
                            sceneList.sortedWith(SceneCardComparator(12)),
                            currentState.currentFilter
                        ),
                        hasRemotes = devices.isNotEmpty(),
                        includesWakeLight = includesWakeLight
                    )
                }
                return Unit
            }
            7 -> {
                param1.getOrThrow()
                val namespaceUser = secondArg as CurrentUser?
                val userList = firstArg as List<UserDTO>
                // isGlobalUser on the owner is written only when a current user is present. A null
                // user leaves that flag as it was and yields a null email.
                val userEmail = namespaceUser?.let { currentUser ->
                    (owner as IntegrationsViewModel).isGlobalUser = currentUser.isGlobal
                    currentUser.user.email
                }
                // The first user whose audience equals the GLOBAL value supplies the second email,
                // or null if there is none.
                val globalEmail = userList.firstOrNull { it.audience == Audience.GLOBAL.value }?.email
                // The result is (current user's email or null, global user's email or null).
                return Pair(userEmail, globalEmail)
            }
            else -> {
                param1.getOrThrow()
                // The onboarding value and the energy home value, which may be null, are wrapped
                // in a ConfiguredLambda built with index 25 and passed to the owner's
                // updateUiState.
                val onboarding = firstArg as EnergyOnboarding
                val state = secondArg as EnergyHome?
                val action = ConfiguredLambda(25, onboarding, state)
                (owner as ZenveVoViewModel).updateUiState(action)
                return Unit
            }
        }
    }

    /** The types that can stand in for [selectedType] (DeviceIconResolver's companion rule), read through an instance. */
    private fun app.device.DeviceIconResolver.getCompatibleDeviceTypes(selectedType: com.selravik.system2.data.model.dto.device.DeviceTypeDTO?) =
        app.device.DeviceIconResolver.getCompatibleDeviceTypes(selectedType)
}
