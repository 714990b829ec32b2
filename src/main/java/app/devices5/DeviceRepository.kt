/*
 * Holds the home's devices, hub, rooms, device sets and adaptive profiles in state flows and sends
 * device commands to the hub's API. HomeLoader delivers three inputs into the state: a loaded
 * home, a reset when the connection is gone, and socket events. Most commands first change the
 * device map optimistically and then call the hub. An on/off change also arms a rollback, which
 * the matching state event cancels. A state event merges into its device, refreshes the hub and
 * commissioning state when the device is the hub, and reports command latency to the diagnostics
 * session for a pending command. The derived flows do their side work (pending lists, sibling
 * links, the hub field) only because the constructor collects them together in the given scope.
 */
package app.devices5

import android.os.SystemClock
import app.analytics.tracking.AnalyticsTracker
import app.device.flow.FlowOperator
import app.flow4.HubCacheDataStoreManager
import app.flow4.setBackendRegionAction
import app.flow7.MutableStateFlowImpl
import com.selravik.system2.data.model.dto.device.DeviceSetDTO
import com.selravik.system2.data.model.dto.device.DeviceStateDiagnosticsLogDataDTO
import com.selravik.system2.data.model.dto.device.DeviceTypeDTO
import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO
import com.selravik.system2.data.model.dto.device.attributes.BlindsStateDTO
import com.selravik.system2.data.model.dto.device.attributes.PlaybackStateDTO
import com.selravik.system2.data.model.dto.device.attributes.StateAttributesDTO
import com.selravik.system2.data.model.dto.home.LegacyHomeDTO
import com.selravik.system2.data.model.dto.hub.LegacyHubDTO
import com.selravik.system2.data.model.dto.hub.PersistentModeDTO
import com.selravik.system2.data.model.dto.room.RoomDTO
import com.selravik.system2.data.model.dto.scene.action.FanModeDTO
import com.selravik.system2.data.model.socket.SocketEvent
import com.selravik.system2.data.model.dto.device.attributes.AdaptiveProfileDTO
import com.selravik.system2.data.model.socket.event.AdaptiveProfileCreatedEventDTO
import com.selravik.system2.data.model.socket.event.AdaptiveProfileUpdatedEventDTO
import com.selravik.system2.data.model.socket.event.DeviceAddedEventDTO
import com.selravik.system2.data.model.socket.event.DeviceConfigurationChangeDTO
import com.selravik.system2.data.model.socket.event.DeviceConfigurationChangedEventDTO
import com.selravik.system2.data.model.socket.event.DeviceRemovedEventDTO
import com.selravik.system2.data.model.socket.event.DeviceSetCreatedEventDTO
import com.selravik.system2.data.model.socket.event.DeviceSetDeletedEventDTO
import com.selravik.system2.data.model.socket.event.DeviceSetUpdatedEventDTO
import com.selravik.system2.data.model.socket.event.RoomDeletedEventDTO
import com.selravik.system2.data.model.socket.event.RoomUpdatedEventDTO
import com.selravik.system2.data.model.socket.event.DeviceStateChangedEventDTO
import com.selravik.system2.legacy_core.configuration.CorePreferences
import com.selravik.system2.legacy_core.model.CircadianModelCore
import com.selravik.system2.legacy_core.model.CommissioningState
import com.selravik.system2.legacy_core.model.Device
import com.selravik.system2.legacy_core.model.DeviceGroupType
import com.selravik.system2.legacy_core.model.DeviceUtils
import com.selravik.system2.legacy_core.model.PowerOnSetting
import com.selravik.system2.legacy_core.model.ResourceStatus
import com.selravik.system2.legacy_core.network.api.HubApi
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The repository owns the device map. Socket handlers, optimistic updates and rollback jobs all
 * write to the same map instance or replace it. Readers should take a snapshot through the flows
 * rather than keep the map.
 */
class DeviceRepository(
    val hubRepository: HubRepository,
    val analytics: AnalyticsTracker,
    private val corePreferences: CorePreferences,
    private val hubCacheDataStoreManager: HubCacheDataStoreManager,
    private val diagnostics: SessionManager,
    val scope: CoroutineScope,
) : SocketEventCollector, DevicesRepository {

    /**
     * Attribute checks and product code lists shared by every command path.
     */
    companion object {
        /**
         * A device whose id equals an entry here is left out of devicesFlow and setsJoinedFlow.
         * deviceSiblingsFlow and groupsFlow still include it.
         */
        private val KNOWN_CODES = listOf(
            "E2314"
        )

        /**
         * The product codes of the products made of several devices that share a relation id (the codes
         * matchesDeviceRule knows): their remote and other parts are merged into one device
         * (DeviceGroupTransform's list stage).
         */
        val relationProductCodes = listOf("E2490", "E2213", "E2123", "E2314", "E2134", "E2489")

        /**
         * True when at least one DTO carries a non-null isOn value. An explicit false counts too,
         * so turning devices off also takes the on/off path.
         */
        private fun hasOnOffAttribute(dtos: Array<out StateAttributesDTO>) =
            dtos.any { it.attrs["isOn"] != null }

        /**
         * True when at least one DTO carries a non-null volume value. The command methods test it
         * only after hasOnOffAttribute, so DTOs with both attributes get only the on/off
         * optimistic update.
         */
        private fun hasVolumeAttribute(dtos: Array<out StateAttributesDTO>) =
            dtos.any { it.attrs["volume"] != null }
    }

    //HUB
    @JvmField
    var hub: LegacyHubDTO? = null

    /**
     * Delivers home loads, resets and socket events. collect passes this repository's handlers to
     * it in the constructor.
     */
    private val homeLoader = HomeLoader(hubRepository)

    // A merged action runner (app.scene.trigger2.FragmentActionRunner, kind 20) was built on this repository here and
    // never read; its kind 20 reads a SelectionViewModel's selection, not this repository.

    private val _hubState = MutableStateFlowImpl<LegacyHubDTO?>(null)

    //DEVICES
    private val _devicesState = MutableStateFlowImpl(mutableMapOf<String, Device>())

    /** The hub as last loaded, for the hub location's reset (it rewrites the hub's device entry by the hub's id). */
    internal val hubStateFlow: MutableStateFlow<LegacyHubDTO?> get() = _hubState

    /** The home's devices by id as held, for the hub location's reset (it replaces the hub's entry). */
    internal val devicesStateFlow: MutableStateFlow<MutableMap<String, Device>> get() = _devicesState

    /**
     * Nothing in this class sets it. Outside code changes it through busy.
     */
    private val _isActive = MutableStateFlow(false)
    val isActive: StateFlow<Boolean> = _isActive

    /** The active flag as the home load sets it (EventDispatcher kind 11: a loaded home makes the repository active). */
    internal val busy: MutableStateFlow<Boolean> get() = _isActive

    /**
     * Derived from the hub's permittingJoin on each home load and each hub state event: null gives
     * NOT_INITIATED, true gives ACTIVE, false gives NOT_ACTIVE. A reset sets NOT_ACTIVE.
     */
    val commissioningState = MutableStateFlowImpl(CommissioningState.NOT_ACTIVE)

    // Pending or queued states
    private val lastVolumeChangeTimes: MutableMap<String, Long> = mutableMapOf()

    @JvmField
    var pendingDevices: List<Device> = emptyList()
    @JvmField
    var pendingGroups: List<Device> = emptyList()
    @JvmField
    var pendingRemotes: List<Any> = emptyList()

    /**
     * Each emission also stores the filtered list in pendingDevices. That happens only while the
     * flow is collected, which the constructor's merged collection provides.
     */
    val devicesFlow =
        _devicesState.map { map -> map.values.filter { device -> device.id !in KNOWN_CODES } }
            .onEach { devices -> pendingDevices = devices }

    /**
     * [devicesFlow] with the lamps of each device set as one device, the set's (its id and name: DeviceGroupTransform's
     * stage 0, which also fills [remotesState] and [roomsState]), for the lists that name a set once.
     */
    @Suppress("UNCHECKED_CAST")
    val setsJoinedFlow: Flow<List<Device>> = FlowOperator(17, _devicesState, this)
        .map { map -> (map as Map<String, Device>).values.filter { device -> device.id !in KNOWN_CODES } }

    /**
     * Relinks every device to its relation siblings whenever the device list changes.
     * distinctUntilChanged skips relinking when the new list equals the last one. catch ends only
     * this flow on an error, so the merged collection of the other flows keeps running.
     */
    val deviceSiblingsFlow = _devicesState
        .map { map -> map.values.toList() }
        .distinctUntilChanged()
        .onEach(::refreshDeviceSiblings)
        .catch { }

    /**
     * Unlike devicesFlow, this list keeps every device, and it feeds pendingGroups under the same
     * collection rule.
     */
    val groupsFlow = _devicesState
        .map { map -> map.values.toList() }
        .distinctUntilChanged()
        .onEach { devices -> pendingGroups = devices }

    init {
        val onClickMessage = MutableSharedFlow<Any?>(1, 30, BufferOverflow.DROP_OLDEST)
        // The steps of MutableStateFlowImpl's constructor (app.flow7): its subscription count and replay
        // cache are read from the new flow and dropped.
        onClickMessage.subscriptionCount
        onClickMessage.replayCache
    }

    /**
     * Copies each hub value into the hub field, which setPersistentMode reads. The field follows
     * _hubState only while this flow is collected.
     */
    val hubFlow = _hubState.onEach { hub = it }

    /**
     * Replaced whole on each home load and emptied on reset. Room socket events change the
     * devices' rooms, not this list.
     */
    private val _roomsState = MutableStateFlow<List<RoomDTO>>(emptyList())

    /** The home's rooms as the hub last sent them (empty before a home loads and after a reset). */
    val homeRoomsState: StateFlow<List<RoomDTO>> get() = _roomsState
    /**
     * A DeviceSetUpdated event replaces only entries that are DeviceSetDTO with the event's id.
     * Other entries pass through unchanged.
     */
    private val _remotesState = MutableStateFlow<List<Any>>(emptyList())

    /** The device-set list under the name its readers use (device edit feeds it to its list, the home's grouping fills it). */
    val remotesState: MutableStateFlow<List<Any>> get() = _remotesState

    /**
     * The devices that belong to a device set, under the name their readers use: the home's grouping
     * (DeviceGroupTransform) fills it, the device edit screen finds a set's members in it.
     */
    val roomsState: MutableStateFlow<List<Device>> = MutableStateFlow(emptyList())
    /**
     * Set to the loaded home and cleared to null on reset.
     */
    private val _homeState = MutableStateFlowImpl<LegacyHomeDTO?>(null)

    /**
     * The home's adaptive (circadian) profiles: null until a home loads, then the home's list (empty
     * when the hub sends none), kept up to date by the profile socket events.
     */
    val adaptiveProfilesState = MutableStateFlow<List<AdaptiveProfileDTO>?>(null)

    /**
     * This block must stay below the flow properties it uses. Kotlin runs initializers in source
     * order, so flows declared later would still be null here.
     */
    init {
        // From now on each home, reset and socket event is routed to the three private handlers
        // below.
        collect(scope, ::processHomeResponse, ::reset, ::processWebsocketEvent)
        scope.launch {
            // Keeps the four flows collected for the scope's lifetime so their onEach steps run.
            // The collected values themselves are discarded.
            merge(devicesFlow, deviceSiblingsFlow, groupsFlow, hubFlow).collect()
        }
    }

    // Keyed by "<deviceId>-<isOn>"
    val pendingOnOffJobs: MutableMap<String, Job?> = LinkedHashMap()

    /**
     * Shows the requested on/off state at once and arms a rollback that restores the opposite
     * state after diagnostics.timeoutMillis. A state event with the same isOn value cancels the
     * rollback. For example, device "a" is off and the command says on: the job keyed "a-true" is
     * armed, and the map shows "a" on. If no confirming event arrives in time, "a" is set off
     * again.
     */
    fun performOptimisticUpdateForSingleDeviceOnOff(
        device: Device,
        dtos: Array<out StateAttributesDTO>
    ) {
        val deviceId = device.id
        // The target state is on only when some DTO has isOn exactly true. DTOs with isOn false,
        // or with no isOn, give off.
        val isOn = dtos.any { it.attrs["isOn"] == true }
        // When the device already shows the target state, nothing changes and no rollback is
        // armed.
        if (isOn != device.attributes.isOn) {
            // A repeated command for the same device and target restarts the timer instead of
            // stacking a second rollback.
            pendingOnOffJobs["$deviceId-$isOn"]?.cancel()
            pendingOnOffJobs["$deviceId-$isOn"] = null
            // The job runs in the repository scope. It reads the map at the moment it fires, so it
            // reverts whatever the device shows then.
            val job = scope.launch {
                delay(diagnostics.timeoutMillis)
                val map = _devicesState.value
                // A device removed in the meantime is skipped, since map[deviceId] is null.
                map[deviceId]?.copyWithIsOnAttributeChange(!isOn)?.let { map[deviceId] = it }
                _devicesState.value = map
            }
            pendingOnOffJobs["$deviceId-$isOn"] = job
            // The optimistic part:
            val map = _devicesState.value
            // The entry is written into the current map instance and that instance is assigned
            // back to the state.
            map[deviceId]?.copyWithIsOnAttributeChange(isOn)?.let { map[deviceId] = it }
            _devicesState.value = map
        }
    }

    /**
     * Applies the first non-null volume among the DTOs to the device right away. No rollback is
     * armed, but the change time is recorded in lastVolumeChangeTimes as epoch milliseconds.
     */
    fun performOptimisticUpdateForSingleDeviceOnVolume(
        device: Device,
        dtos: Array<out StateAttributesDTO>
    ) {
        val deviceId = device.id
        dtos.firstNotNullOfOrNull { it.attrs["volume"] as Int? }?.let { volume ->
            lastVolumeChangeTimes[deviceId] = Instant.now().toEpochMilli()
            val map = _devicesState.value
            map[deviceId]?.copyWithVolumeOnAttributeChange(volume)
                ?.let { map[deviceId] = it }
            _devicesState.value = map
        }
    }

    /**
     * Builds a cold flow. Nothing is sent until a collector subscribes, and each collection looks
     * up the connection again, calls the action at most once, and emits exactly one status.
     */
    fun sendCommand(
        authHeader: String?,
        action: suspend (HubApi) -> Unit,
        exceptionMessage: String
    ): Flow<ResourceStatus<Unit>> = flow {
        // The header is fixed when the flow is built, but the API comes from the connection active
        // at collection time.
        val hubApi = hubRepository.getActiveConnection()?.hubApi
        // A missing header or connection skips the action and yields an Error carrying
        // exceptionMessage.
        if (authHeader == null || hubApi == null) {
            emit(ResourceStatus.Error(exceptionMessage, Unit))
            return@flow
        }
        // Any exception from the action becomes the same Error. The exception itself is not
        // emitted.
        val result = runCatching { action(hubApi) }
        emit(
            if (result.isSuccess) ResourceStatus.Success(Unit)
            else ResourceStatus.Error(exceptionMessage, Unit)
        )
    }

    /**
     * The constructor calls this with this repository's handlers. It only forwards them to
     * homeLoader.
     */
    override fun collect(
        coroutineScope: CoroutineScope,
        onHome: (LegacyHomeDTO) -> Unit,
        onReset: () -> Unit,
        onSocketEvent: (SocketEvent) -> Unit
    ) {
        // HomeLoader calls the handlers: onHome with each loaded home, onReset when the connection
        // is gone, onSocketEvent with each event.
        homeLoader.collect(coroutineScope, onHome, onReset, onSocketEvent)
    }

    /**
     * The same flow as devicesFlow, including the KNOWN_CODES filter.
     */
    val combinedState: Flow<List<Device>>
        get() = devicesFlow

    /** Every device of the home as a list, the hub included, for the device edit screens (groupsFlow's list). */
    val settingsFlow: Flow<List<Device>>
        get() = groupsFlow

    /** Each device learns the other devices of its relation (the parts of one physical product). */
    private fun refreshDeviceSiblings(devices: List<Device>) {
        // Devices without a relation id are left out of the grouping. The forEach below skips
        // them, so their sibling lists are not touched.
        val byRelation = devices.filter { it.relationId != null }.groupBy { it.relationId }
        // Example: a and b share relation r and c has none. Then a gets [b], b gets [a], and c is
        // left alone.
        devices.forEach { device ->
            val relation = byRelation[device.relationId ?: return@forEach].orEmpty()
            device.updateSiblingDevices(relation.filter { it.id != device.id })
        }
    }

    /**
     * A fresh home replaces hub, devices and rooms; a device already known keeps its last blinds
     * state.
     */
    private fun processHomeResponse(home: LegacyHomeDTO) {
        // Taken before the map is replaced, so a device with the same id can carry over its last
        // blinds state.
        val known = _devicesState.value
        // A new map instance is built. Devices missing from the new home are gone, and new ones
        // start with a null blinds state.
        _devicesState.value = home.devices.associateTo(mutableMapOf()) { dto ->
            dto.id to Device(dto, known[dto.id]?.previousBlindsState)
        }
        _hubState.value = home.hub
        _roomsState.value = home.rooms
        _homeState.value = home
        // A home without profiles gives an empty list rather than null, so null means only that no
        // home is loaded.
        adaptiveProfilesState.value = home.adaptiveProfiles ?: emptyList()
        // A blank or missing backend region leaves the stored region unchanged (as the hub repository's home refresh).
        home.hub.attributes.backendRegion?.takeUnless { it.isBlank() }?.let { updateBackendRegion(it) }
        // Same mapping as for hub state events in processDeviceStateChange.
        commissioningState.value =
            when (home.hub.attributes.permittingJoin) {
                null -> CommissioningState.NOT_INITIATED
                true -> CommissioningState.ACTIVE
                else -> CommissioningState.NOT_ACTIVE
            }
    }

    /** The connection is gone: nothing of the last home is kept. */
    private fun reset() {
        // Every state falls back to the value it had before the first load. commissioningState
        // becomes NOT_ACTIVE, not NOT_INITIATED.
        _devicesState.value = mutableMapOf()
        _hubState.value = null
        _roomsState.value = emptyList()
        _homeState.value = null
        adaptiveProfilesState.value = null
        commissioningState.value = CommissioningState.NOT_ACTIVE
    }

    /** Device events change the device map; the other events belong to other repositories. */
    private fun processWebsocketEvent(event: SocketEvent) {
        // Events for devices, device sets, rooms and adaptive profiles are handled here. Every
        // other type falls to the last branch and is ignored.
        when (event) {
            is DeviceStateChangedEventDTO -> processDeviceStateChange(event, null)
            is DeviceConfigurationChangedEventDTO -> {
                // A configuration change edits the current map instance in place and assigns it
                // back.
                val devices = _devicesState.value
                // A configuration change for an unknown id is dropped without touching the refresh
                // time.
                val device = devices[event.data.id] ?: return
                // The merged device keeps its previous blinds state, because a configuration
                // change has no blinds state of its own.
                devices[event.data.id] =
                    Device(DeviceUtils.merge(device.device, event.data), device.previousBlindsState)
                _devicesState.value = devices
                hubRepository.updateLastRefreshTime(event.time)
            }
            is DeviceAddedEventDTO -> {
                // For related E2123 devices only the "_1" part stays visible ("x_1" shown, "x_2" hidden); other devices
                // keep their own isHidden.
                if (event.data.relationId != null && event.data.attributes.productCode == "E2123") event.data.isHidden = !event.data.id.endsWith("_1")
                // Added and removed devices go into a copy: collectors on other threads may still be reading the map they were sent.
                val devices = _devicesState.value.toMutableMap()
                devices[event.data.id] = Device(event.data)
                _devicesState.value = devices
                hubRepository.updateLastRefreshTime(event.time)
            }
            is DeviceRemovedEventDTO -> {
                // An unknown id changes nothing, not even the refresh time.
                if (event.removedDeviceId.id !in _devicesState.value) return
                val devices = _devicesState.value.toMutableMap()
                devices.remove(event.removedDeviceId.id)
                _devicesState.value = devices
                hubRepository.updateLastRefreshTime(event.time)
            }
            is DeviceSetCreatedEventDTO -> hubRepository.updateLastRefreshTime(event.time)
            // The set list is _remotesState (the list DeviceGroupTransform's stage 0 fills with the home's sets); only a
            // set already there is replaced. The devices of the set are changed in place and the same map is set again.
            is DeviceSetUpdatedEventDTO -> {
                // An update event without data changes nothing, not even the refresh time.
                val updatedDeviceSet = event.data ?: return
                _remotesState.value = _remotesState.value.map { if (it is DeviceSetDTO && it.id == updatedDeviceSet.id) updatedDeviceSet else it }
                // Members are matched by the set id they already have, so a device that just
                // joined the set is not updated by this event.
                _devicesState.value.values.forEach { if (it.deviceSet?.id == updatedDeviceSet.id) it.device.deviceSet = listOf(updatedDeviceSet) }
                _devicesState.value = _devicesState.value
                hubRepository.updateLastRefreshTime(event.time)
            }
            // Device.updateDeviceSetDevices takes no null, so a device keeps its last member list; its readers ask deviceSet first.
            is DeviceSetDeletedEventDTO -> {
                // The devices are changed in place. The set list in _remotesState keeps the
                // deleted set.
                _devicesState.value.values.forEach { if (it.deviceSet?.id == event.data.id) it.device.deviceSet = null }
                _devicesState.value = _devicesState.value
                hubRepository.updateLastRefreshTime(event.time)
            }
            // The devices in the room get the new room, or leave a deleted one; the room list is not touched here.
            is RoomUpdatedEventDTO -> {
                _devicesState.value.values.forEach { if (it.room?.id == event.data.id) it.device.room = event.data }
                _devicesState.value = _devicesState.value
                hubRepository.updateLastRefreshTime(event.time)
            }
            is RoomDeletedEventDTO -> {
                _devicesState.value.values.forEach { if (it.room?.id == event.data.id) it.device.room = null }
                _devicesState.value = _devicesState.value
                hubRepository.updateLastRefreshTime(event.time)
            }
            // A created profile replaces the schedule of the profile with its id, or is added when its id is new;
            // with no profiles yet it becomes the only one. An update changes only the profile with its id.
            is AdaptiveProfileCreatedEventDTO -> {
                // Example: with profiles [p1, p2], a created event for p2 replaces only p2's
                // schedule. A created event for p3 appends p3. With null or an empty list, the
                // result is [p3].
                val profiles = adaptiveProfilesState.value
                adaptiveProfilesState.value = if (!profiles.isNullOrEmpty()) {
                    if (profiles.none { it.id == event.adaptiveProfile.id }) profiles + event.adaptiveProfile
                    else profiles.map {
                        if (it.id == event.adaptiveProfile.id) it.copy(adaptiveSchedule = event.adaptiveProfile.adaptiveSchedule) else it
                    }
                } else listOf(event.adaptiveProfile)
            }
            is AdaptiveProfileUpdatedEventDTO -> {
                // With no home loaded, the list is null and stays null. An id that is not in the
                // list changes nothing.
                adaptiveProfilesState.value = adaptiveProfilesState.value?.map {
                    if (it.id == event.adaptiveProfile.id) it.copy(adaptiveSchedule = event.adaptiveProfile.adaptiveSchedule) else it
                }
            }
            else -> Unit
        }
    }

    /** A device's state event applied to the device map (EventDispatcher kind 12: state and configuration events). */
    internal fun onDeviceStateChanged(event: DeviceStateChangedEventDTO, deviceConfigEvent: DeviceConfigurationChangeDTO?) =
        processDeviceStateChange(event, deviceConfigEvent)

    /**
     * The hub's backend region stored for the energy services (EventDispatcher kind 11: a loaded home that names one), as
     * the hub repository's home refresh stores it, and in the hub cache, where the push service's address is read from
     * (PushNotificationApiProvider; RoomCreateTask's launch of setBackendRegionAction).
     */
    internal fun updateBackendRegion(region: String) {
        hubRepository.energyPreferences.setBackendRegion(region)
        (hubCacheDataStoreManager as app.flow4.HubcacheRepository).setBackendRegionAction(region)
    }

    /**
     * Returns without calling the hub when there is no connection, no authorization header, or no
     * loaded hub. An exception from editDevice reaches the caller.
     */
    override suspend fun editDeviceOnHub(dtos: Array<StateAttributesDTO>) {
        val authHeader = hubRepository.getActiveConnection()?.authorizationHeader() ?: return
        val hubId = _hubState.value?.id ?: return
        val hubApi = hubRepository.getActiveConnection()?.hubApi ?: return
        hubApi.editDevice(authHeader, hubId, dtos)
    }

    /**
     * Runs in three steps. It first cancels a matching on/off rollback, then reports latency for a
     * pending diagnostics entry, and finally merges the event into the device. The first two steps
     * run even for a device that is not in the map.
     */
    private fun processDeviceStateChange(
        event: DeviceStateChangedEventDTO,
        deviceConfigEvent: DeviceConfigurationChangeDTO?
    ) {
        val deviceId = event.data.id
        // A missing attributes object or isOn value gives false here. The check below keeps such
        // events from cancelling the "-false" job.
        val isOn = event.data.attributes?.isOn == true
        // A confirming event cancels the rollback armed by the optimistic update. An event without
        // isOn cancels no job.
        if (event.data.attributes?.isOn != null) {
            // The key uses the event's value. An event saying on cancels only the "-true" job. If
            // it reports the opposite of the command, the armed rollback still fires and sets that
            // same opposite state.
            pendingOnOffJobs["$deviceId-$isOn"]?.cancel()
            pendingOnOffJobs["$deviceId-$isOn"] = null
        }
        // Inside this block, pending, source and timeoutMillis come from the diagnostics session.
        // Without a pending entry for the device, the block does nothing.
        with(diagnostics) {
            // The entry was stored by updateDeviceState when the command was sent. It is not
            // removed here.
            val deviceStateDiagnosticsLogEntry = pending[event.data.id] ?: return@with
            val source = source
            val timeoutMillis = timeoutMillis

            // Only the first attribute present in the event is checked, in this order: isOn,
            // fanMode, motorState, blindCurrentLevel, playbackState. An event that carries isOn is
            // compared only on isOn.
            if (event.data.attributes?.isOn != null) {
                val receivedAt = SystemClock.elapsedRealtime()
                val isOn =
                    deviceStateDiagnosticsLogEntry.stateAttributes.attrs["isOn"] as? Boolean
                val sentAt = deviceStateDiagnosticsLogEntry.timestamp

                // Both times come from SystemClock.elapsedRealtime, so they share a clock that
                // wall-clock changes do not move. Example: sent at 1000, timeout 5000, received at
                // 3500. Since 6000 >= 3500, a latency of 2500 is reported with the device type. At
                // 6001, nothing is reported.
                if (isOn == event.data.attributes?.isOn &&
                    sentAt + timeoutMillis >= receivedAt
                ) {
                    source(deviceStateDiagnosticsLogEntry.deviceType, receivedAt - sentAt)
                }
            } else if (event.data.attributes?.fanMode != null) {
                val receivedAt = SystemClock.elapsedRealtime()
                val fanMode =
                    deviceStateDiagnosticsLogEntry.stateAttributes.attrs["fanMode"] as? FanModeDTO
                val sentAt = deviceStateDiagnosticsLogEntry.timestamp

                if (fanMode == event.data.attributes?.fanMode &&
                    sentAt + timeoutMillis >= receivedAt
                ) {
                    source(deviceStateDiagnosticsLogEntry.deviceType, receivedAt - sentAt)
                }
            } else if (event.data.attributes?.motorState != null) {
                val receivedAt = SystemClock.elapsedRealtime()
                val motorState =
                    deviceStateDiagnosticsLogEntry.stateAttributes.attrs["motorState"] as? Int
                val sentAt = deviceStateDiagnosticsLogEntry.timestamp

                if (motorState == event.data.attributes?.motorState &&
                    sentAt + timeoutMillis >= receivedAt
                ) {
                    source(deviceStateDiagnosticsLogEntry.deviceType, receivedAt - sentAt)
                }
            } else if (event.data.attributes?.blindCurrentLevel != null) {
                val receivedAt = SystemClock.elapsedRealtime()
                val blindLevel =
                    deviceStateDiagnosticsLogEntry.stateAttributes.attrs["blindLevel"] as? Int
                val sentAt = deviceStateDiagnosticsLogEntry.timestamp

                if (blindLevel == event.data.attributes?.blindCurrentLevel &&
                    sentAt + timeoutMillis >= receivedAt
                ) {
                    source(deviceStateDiagnosticsLogEntry.deviceType, receivedAt - sentAt)
                }
            } else if (event.data.attributes?.playbackState != null) {
                val receivedAt = SystemClock.elapsedRealtime()
                val playbackState =
                    deviceStateDiagnosticsLogEntry.stateAttributes.attrs["playback"] as? PlaybackStateDTO
                val sentAt = deviceStateDiagnosticsLogEntry.timestamp

                // A sent PLAYING is confirmed by a reported PLAYING or BUFFERING.
                val isOn =
                    playbackState == PlaybackStateDTO.PLAYING && event.data.attributes?.playbackState in listOf(
                        PlaybackStateDTO.PLAYING,
                        PlaybackStateDTO.BUFFERING
                    )
                // A sent PAUSED is confirmed by a reported PAUSED or IDLE. updateDeviceState
                // records only those two playback values, so other playback entries never match
                // here.
                val isOff =
                    playbackState == PlaybackStateDTO.PAUSED && event.data.attributes?.playbackState in listOf(
                        PlaybackStateDTO.PAUSED,
                        PlaybackStateDTO.IDLE
                    )

                // Unlike the other branches, the latency is reported only for these two pairings,
                // not for any equal pair of values.
                if ((isOn || isOff) && sentAt + timeoutMillis >= receivedAt) {
                    source(deviceStateDiagnosticsLogEntry.deviceType, receivedAt - sentAt)
                }
            }
        }
        val dto = event.data
        // A state event for an unknown device stops here. The refresh time is not updated.
        val device = _devicesState.value[deviceId]
            ?: return
        // A STOPPED or missing blinds state counts as no news, so the device keeps its previous
        // blinds state. Only another reported state replaces it.
        val blindState = event.data.attributes?.blindsState.let {
            when {
                it == null || it == BlindsStateDTO.STOPPED -> null
                else -> it
            }
        }
        // When a configuration change comes with the event, that change is merged instead of the
        // event's own data.
        val updatedDevice = if (deviceConfigEvent != null) DeviceUtils.merge(
            device.device,
            deviceConfigEvent
        )
        else DeviceUtils.merge(
            device.device,
            dto
        )
        // Example: the device held a moving state and the event reports STOPPED. blindState is
        // null, so the moving state is kept.
        val updatedBlindState = blindState ?: device.previousBlindsState

        val updatedDto = Device(updatedDevice, updatedBlindState)
        val devices = _devicesState.value
        devices[deviceId] = updatedDto
        _devicesState.value = devices
        // When the changed device is the hub, the hub state is rebuilt from the merged device and
        // the commissioning state is recomputed with the same mapping as a home load.
        if (updatedDto.type == DeviceTypeFamilyDTO.HUB) {
            _hubState.value = LegacyHubDTO(
                updatedDto.id,
                DeviceTypeDTO.HUB,
                updatedDto.lastSeen,
                updatedDto.isReachable,
                updatedDto.attributes
            )
            commissioningState.value =
                when (updatedDto.attributes.permittingJoin) {
                    null -> CommissioningState.NOT_INITIATED
                    true -> CommissioningState.ACTIVE
                    else -> CommissioningState.NOT_ACTIVE
                }
        }
        // Reached only for a device that is in the map.
        hubRepository.updateLastRefreshTime(event.time)
    }

    /**
     * Null ids in the list are dropped before the call. The header is read from the session once,
     * when the flow is built.
     */
    fun setRemoteDevices(remoteId: String, remoteDevices: List<String?>): Flow<ResourceStatus<Unit>> {
        val session = hubRepository.getActiveConnection()
        val authHeader = session?.authorizationHeader()
        // sendCommand emits an Error before the action runs when the header is null, so the
        // action's authHeader!! is reached only with a header.
        return sendCommand(
            authHeader,
            { hubApi -> UpdateRemoteLinks(authHeader!!, remoteId, remoteDevices.filterNotNull())(hubApi) },
            "Failed to set devices $remoteDevices on remote $remoteId"
        )
    }

    /**
     * Filters into a list first, so the action can write to the map while the loop runs over that
     * list.
     */
    private fun forEachMatchingDevice(
        predicate: (Device) -> Boolean,
        dtos: Array<out StateAttributesDTO>,
        action: (Device, Array<out StateAttributesDTO>) -> Unit
    ) {
        _devicesState.value.values
            .filter(predicate)
            .forEach { device -> action(device, dtos) }
    }

    /**
     * Applies the optimistic update to every reachable device of the type, then asks the hub to
     * change the whole type. Without a connection or header, neither step happens.
     */
    suspend fun updateDeviceType(
        type: DeviceTypeFamilyDTO,
        dtos: Array<StateAttributesDTO>
    ) {
        val session = hubRepository.getActiveConnection() ?: return
        val authHeader = session.authorizationHeader() ?: return

        // On/off takes precedence. Volume is applied only when no DTO carries isOn. Other
        // attributes get no optimistic change.
        when {
            hasOnOffAttribute(dtos) ->
                forEachMatchingDevice(
                    { device -> device.type == type && device.isReachable },
                    dtos,
                    ::performOptimisticUpdateForSingleDeviceOnOff
                )
            hasVolumeAttribute(dtos) ->
                forEachMatchingDevice(
                    { device -> device.type == type && device.isReachable },
                    dtos,
                    ::performOptimisticUpdateForSingleDeviceOnVolume
                )
        }
        val hubApi = session.hubApi
        // A hub failure is discarded. On/off devices still fall back through their armed rollbacks
        // if no confirming events arrive.
        runCatching {
            hubApi.editDeviceType(authHeader, type.value, dtos)
        }
    }

    /**
     * Same as updateDeviceState, except that the Result and any thrown exception are discarded.
     */
    override suspend fun updateDeviceStateSafely(
        deviceId: String?,
        dtos: Array<StateAttributesDTO>
    ) {
        runCatching {
            updateDeviceState(deviceId, dtos)
        }
    }

    /** updateDeviceState under the plain name its Java resume frame (HubStatusContinuation) re-enters. */
    @JvmName("updateDeviceState")
    suspend fun updateDeviceStateJava(deviceId: String?, dtos: Array<StateAttributesDTO>): Result<Unit> =
        updateDeviceState(deviceId, dtos)

    /**
     * Returns a failure without any local change when there is no connection or header. Otherwise
     * it applies the optimistic update, records a diagnostics entry for the device, and then sends
     * the DTOs to the hub. The hub's outcome comes back as the Result.
     */
    override suspend fun updateDeviceState(
        deviceId: String?,
        dtos: Array<StateAttributesDTO>
    ): Result<Unit> {
        val session = hubRepository.getActiveConnection()
            ?: return Result.failure(IllegalStateException("Not connected"))

        val authHeader = session.authorizationHeader()
            ?: return Result.failure(IllegalStateException("No auth"))

        // Matched by id, so a null deviceId matches no device and nothing changes locally.
        when {
            hasOnOffAttribute(dtos) ->
                forEachMatchingDevice(
                    { it.id == deviceId },
                    dtos,
                    ::performOptimisticUpdateForSingleDeviceOnOff
                )
            hasVolumeAttribute(dtos) ->
                forEachMatchingDevice(
                    { it.id == deviceId },
                    dtos,
                    ::performOptimisticUpdateForSingleDeviceOnVolume
                )
        }

        // diagnostics
        _devicesState.value.values
            .filter { deviceId != null && it.id == deviceId }
            .forEach { device ->
                with(diagnostics) {
                    // Each DTO with a tracked attribute is a candidate. pending keeps only the
                    // first candidate per device, and later commands are not recorded while an
                    // entry is waiting. processDeviceStateChange compares against that entry.
                    dtos.forEach { stateAttributes ->
                        val relevant = when {
                            stateAttributes.attrs["isOn"] != null -> stateAttributes
                            stateAttributes.attrs["fanMode"] != null -> stateAttributes
                            stateAttributes.attrs["motorState"] != null -> stateAttributes
                            stateAttributes.attrs["blindLevel"] != null -> stateAttributes
                            // Only PLAYING and PAUSED are recorded for playback, the two sent
                            // values that processDeviceStateChange knows how to confirm.
                            stateAttributes.attrs["playback"] != null &&
                                    (stateAttributes.attrs["playback"] as PlaybackStateDTO) in listOf(
                                        PlaybackStateDTO.PLAYING,
                                        PlaybackStateDTO.PAUSED
                                    ) -> stateAttributes
                            else -> null
                        } ?: return@forEach

                        val sentAt = SystemClock.elapsedRealtime()

                        // The device id is the key, so one device has at most one pending entry at
                        // a time.
                        if (pending[device.id] == null) {
                            pending.putIfAbsent(
                                device.id,
                                DeviceStateDiagnosticsLogDataDTO(
                                    device.type,
                                    relevant,
                                    sentAt
                                )
                            )
                        }
                    }
                    // Launched once per matching device after its DTOs are examined, even when no
                    // entry was recorded.
                    scope.launch { cleanDiagnosticsLog() }
                }
            }

        val hubApi = session.hubApi
        // Any exception from the hub call becomes a failed Result, not a thrown exception.
        return try {
            hubApi.editDevice(authHeader, deviceId!!, dtos)
            Result.success(Unit)
        } catch (t: Throwable) {
            Result.failure(t)
        }
    }

    /**
     * Applies the optimistic update to every device whose set id equals id, then sends one group
     * edit for the set. When id is null, every device without a set matches.
     */
    override suspend fun updateDeviceSet(id: String?, type: DeviceTypeFamilyDTO, dtos: Array<StateAttributesDTO>) {
        val session = hubRepository.getActiveConnection() ?: return
        val authHeader = session.authorizationHeader() ?: return
        // Same precedence as updateDeviceType: on/off wins over volume.
        when {
            hasOnOffAttribute(dtos) ->
                forEachMatchingDevice(
                    { it.deviceSet?.id == id },
                    dtos,
                    ::performOptimisticUpdateForSingleDeviceOnOff
                )
            hasVolumeAttribute(dtos) ->
                forEachMatchingDevice(
                    { it.deviceSet?.id == id },
                    dtos,
                    ::performOptimisticUpdateForSingleDeviceOnVolume
                )
        }
        val hubApi = session.hubApi
        // A hub failure is discarded. The caller learns nothing of it.
        runCatching {
            hubApi.editDeviceGroup(authHeader, DeviceGroupType.DEVICE_SET.type, id!!, type.value, dtos)
        }
    }

    /**
     * Like updateDeviceSet, but devices must also be of the given type, and the group edit targets
     * a room.
     */
    override suspend fun updateRoom(
        id: String?,
        type: DeviceTypeFamilyDTO,
        dtos: Array<StateAttributesDTO>
    ) {
        val session = hubRepository.getActiveConnection() ?: return
        val authHeader = session.authorizationHeader() ?: return
        // A null id matches devices that have no room.
        when {
            hasOnOffAttribute(dtos) ->
                forEachMatchingDevice(
                    { it.room?.id == id && it.type == type },
                    dtos,
                    ::performOptimisticUpdateForSingleDeviceOnOff
                )
            hasVolumeAttribute(dtos) ->
                forEachMatchingDevice(
                    { it.room?.id == id && it.type == type },
                    dtos,
                    ::performOptimisticUpdateForSingleDeviceOnVolume
                )
        }
        val hubApi = session.hubApi
        runCatching {
            hubApi.editDeviceGroup(authHeader, DeviceGroupType.ROOM.type, id!!, type.value, dtos)
        }
    }

    /**
     * Refuses at once, without a hub call, only when the hub reports backendOnboardingComplete as
     * false. A null value, or no hub yet, lets the command through.
     */
    fun setPersistentMode(enabled: Boolean): Flow<ResourceStatus<Unit>> {
        val backendIsPaused = hub?.attributes?.backendOnboardingComplete == false
        if (backendIsPaused) {
            val event = ResourceStatus.Error("Backend onboarding not completed", Unit)
            return flowOf(event)
        }
        val session = hubRepository.getActiveConnection()
        val uuid = session?.config?.uuid
        // Unlike the other commands, the header is built from the global token stored for the
        // hub's uuid, not from the session's authorizationHeader.
        val token = corePreferences.getGlobalTokenForHub(uuid)
        // No stored token gives a null header, and sendCommand then emits the error.
        val authHeader = token?.let { "Bearer $it" }
        val persistentModeCommand = sendCommand(
            authHeader,
            { hubApi -> hubApi.setPersistentMode(authHeader!!, PersistentModeDTO(enabled)) },
            "Failed to set persistent mode enabled: $enabled"
        )
        hubRepository.getActiveConnection()?.statusFlow()
        return persistentModeCommand
    }

    fun updateDeviceIcon(
        deviceId: String,
        icon: String?,
        customName: String?,
        room: RoomDTO?
    ): Flow<ResourceStatus<Unit>> {
        // Only the given values go into the payload. For example, icon "x" with no name and no
        // room sends {"customIcon": "x"}.
        val payload = buildMap<String, Any> {
            icon?.let { put("customIcon", it) }
            customName?.let { put("attributes", mapOf("customName" to it)) }
            room?.let { put("room", it) }
        }
        val session = hubRepository.getActiveConnection()
        val authHeader = session?.authorizationHeader()
        return sendCommand(
            authHeader,
            { hubApi -> hubApi.editDevice(authHeader!!, deviceId, arrayOf(payload)) },
            "Failed to update device icon $icon, custom name $customName, room: $room"
        )
    }

    fun setCircadianPresets(
        deviceId: String,
        circadianSetup: List<CircadianModelCore>
    ): Flow<ResourceStatus<Unit>> {
        val session = hubRepository.getActiveConnection()
        val authHeader = session?.authorizationHeader()
        // Each model becomes one map with startTime, lightLevel and colorTemperature. The list
        // keeps the input order under circadianPresets.
        val circadianSetupMapped = circadianSetup.map { model ->
            mapOf(
                "startTime" to model.startTime,
                "lightLevel" to model.lightLevel,
                "colorTemperature" to model.colorTemperature
            )
        }
        val attributes = mapOf("circadianPresets" to circadianSetupMapped)
        val dto = StateAttributesDTO(attributes)
        return sendCommand(
            authHeader,
            { hubApi -> hubApi.editDevice(authHeader!!, deviceId, arrayOf(dto)) },
            ""
        )
    }

    /**
     * The power-on setters under the plain names their Java resume frames re-enter
     * (PowerOnSettingLoadContinuation, PowerOnSettingSaveContinuation, and PowerOnSettingResetContinuation:
     * the room's, the third setter of the same form).
     */
    @JvmName("setPowerOnSetting")
    suspend fun setPowerOnSettingJava(deviceId: String?, setting: PowerOnSetting): Result<Unit> =
        setPowerOnSetting(deviceId, setting)

    @JvmName("setPowerOnSettingForDeviceSet")
    suspend fun setPowerOnSettingForDeviceSetJava(deviceSetId: String?, setting: PowerOnSetting): Result<Unit> =
        setPowerOnSettingForDeviceSet(deviceSetId, setting)

    @JvmName("resetPowerOnSetting")
    suspend fun setPowerOnSettingForRoomJava(roomId: String?, setting: PowerOnSetting): Result<Unit> =
        setPowerOnSettingForRoom(roomId, setting)

    /**
     * Sends startupOnOff with the setting's type to one device. A missing header or connection
     * gives the "Missing credentials" failure.
     */
    override suspend fun setPowerOnSetting(
        deviceId: String?,
        setting: PowerOnSetting
    ): Result<Unit> {
        val authHeader = hubRepository.getActiveConnection()?.authorizationHeader()
        val hubApi = hubRepository.getActiveConnection()?.hubApi
        if (authHeader == null || hubApi == null) {
            return Result.failure(Exception("Missing credentials"))
        }
        // Exceptions from the hub call, including a null deviceId, are caught here.
        val result = runCatching {
            val payload = StateAttributesDTO(
                mapOf("startupOnOff" to setting.type)
            )
            hubApi.editDevice(authHeader, deviceId!!, arrayOf(payload))
        }
        // The failure is replaced by a new Exception naming the setting and the device. The
        // original exception is not carried along.
        if (result.isFailure) {
            return Result.failure(Exception("Failed to set Power on setting ${setting.name} on device $deviceId"))
        }
        return result
    }

    /**
     * Same as setPowerOnSetting, but sent as a group edit on the device set with no device type.
     */
    override suspend fun setPowerOnSettingForDeviceSet(
        deviceSetId: String?,
        setting: PowerOnSetting
    ): Result<Unit> {
        val authHeader = hubRepository.getActiveConnection()?.authorizationHeader()
        val hubApi = hubRepository.getActiveConnection()?.hubApi
        if (authHeader == null || hubApi == null) {
            return Result.failure(Exception("Missing credentials"))
        }
        val result = runCatching {
            // The device type argument is null, so the group edit carries no type for the set.
            hubApi.editDeviceGroup(
                authHeader,
                DeviceGroupType.DEVICE_SET.type,
                deviceSetId!!,
                null,
                arrayOf(
                    StateAttributesDTO(
                        mapOf("startupOnOff" to setting.type)
                    )
                )
            )
        }
        if (result.isFailure) {
            return Result.failure(Exception("Failed to set Power on setting ${setting.name} on deviceSet $deviceSetId"))
        }
        return result
    }

    /**
     * Same as the device set version, but sent as a room group edit that always carries the light
     * type.
     */
    override suspend fun setPowerOnSettingForRoom(
        roomId: String?,
        setting: PowerOnSetting
    ): Result<Unit> {
        val authHeader = hubRepository.getActiveConnection()?.authorizationHeader()
        val hubApi = hubRepository.getActiveConnection()?.hubApi
        if (authHeader == null || hubApi == null) {
            return Result.failure(Exception("Missing credentials"))
        }
        val result = runCatching {
            // The LIGHT type is passed, so the room edit is tied to the room's lights.
            hubApi.editDeviceGroup(
                authHeader,
                DeviceGroupType.ROOM.type,
                roomId!!,
                DeviceTypeDTO.LIGHT.value,
                arrayOf(
                    StateAttributesDTO(
                        mapOf("startupOnOff" to setting.type)
                    )
                )
            )
        }

        if (result.isFailure) {
            return Result.failure(Exception("Failed to set Power on setting ${setting.name} on room $roomId"))
        }
        return result
    }

    /**
     * The home's devices as the data-privacy screen follows them (the consent view model's
     * DeviceFlowCollector): [Success] each time the hub, the parent of the home's devices, is
     * known, or known to be absent.
     */
    sealed class CombinedState {
        /**
         * parentDevice uses hub!!, so reading it while hasParentDevice is false throws a
         * NullPointerException.
         */
        class Success(private val hub: LegacyHubDTO?) : CombinedState() {
            /** Whether the hub is known. */
            fun hasParentDevice(): Boolean = hub != null

            /** The hub; read only when [hasParentDevice]. */
            val parentDevice: LegacyHubDTO get() = hub!!
        }
    }
}
