package app.home3

import com.selravik.system2.data.model.dto.device.attributes.PlaybackStateDTO
import app.action.BlindControllerDeviceLinkingAction
import app.action.DorviTecLinkingAction
import app.action.LightControllerDeviceLinkingAction
import app.action.LinkingAction
import app.action.MotionSensorDeviceLinkingAction
import app.action.RoomAction
import app.links.ControllerMode
import app.links.LinkDoc
import app.links.LinkHelp
import app.links.LinkKind
import app.links.LinkNone
import app.links.LinkStore
import com.selravik.system2.data.model.dto.device.attributes.ControlModeDTO
import app.action.SingleDeviceAction
import app.device.model.AlwaysActive
import app.device.model.ControlMode
import app.device.model.Scheduled
import app.device.model.SunriseOffset
import app.device.model.SunsetOffset
import app.device.model.SunsetSunrise
import app.util.Condition
import com.selravik.system2.data.model.dto.device.attributes.SensorConditionDTO
import com.selravik.system2.data.model.dto.device.attributes.SensorConfigDTO
import com.selravik.system2.data.model.dto.device.attributes.SensorConfigScheduleDTO
import app.device.dto.DeviceDTO
import app.device.model.Adaptive
import app.device.model.HueSaturation
import app.device.model.TemperatureReading
import app.rooms.model.Room
import bridge.LegacyHomeRepoBridge
import com.selravik.system2.data.model.dto.device.DeviceTypeFamilyDTO
import com.selravik.system2.data.model.dto.device.attributes.DeviceAdaptiveProfileDTO
import com.selravik.system2.data.model.dto.device.attributes.StateAttributesDTO
import com.selravik.system2.data.model.dto.scene.action.FanModeDTO
import com.selravik.system2.domain.model.device.AirPurifierMotorState
import com.selravik.system2.domain.model.device.AudioClipName
import com.selravik.system2.legacy_core.model.DeviceGroupType
import com.selravik.system2.legacy_core.model.StateAttributesHelper
import com.selravik.system2.legacy_core.network.api.HubApi
import app.icon.CustomIcon2
import app.ui2.IconUtils
import app.device.model.LightDevice
import app.device.model.LightDeviceSet
import app.device.model.Outlet
import app.device.model.ProductEntry
import app.device.model.ProductSummary
import app.services.AppServices
import app.talvonex.DeviceMapper
import com.selravik.system2.data.model.dto.device.DeviceDTO as HubDeviceDTO
import com.selravik.system2.data.model.dto.device.attributes.AdaptiveProfileDTO
import com.selravik.system2.data.model.dto.home.LegacyHomeDTO
import com.selravik.system2.data.model.dto.music.MusicDTO
import com.selravik.system2.data.model.dto.scene.SceneDTO
import com.selravik.system2.data.model.socket.SocketEvent
import com.selravik.system2.data.model.socket.event.DeviceAddedEventDTO
import com.selravik.system2.data.model.socket.event.DeviceConfigurationChangedEventDTO
import com.selravik.system2.data.model.socket.event.DeviceRemovedEventDTO
import com.selravik.system2.data.model.socket.event.DeviceStateChangedEventDTO
import com.selravik.system2.data.model.socket.event.MusicUpdatedEventDTO
import com.selravik.system2.data.model.socket.event.RoomUpdatedEventDTO
import com.selravik.system2.legacy_core.model.DeviceUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import com.selravik.system2.data.model.dto.hub.LegacyHubDTO

/**
 * The device commands of the device screens, each one hub request through the legacy home
 * bridge. A command goes to one device, to the devices of its kind in one room, or to every
 * device of its kind, as the DeviceDTO target says. Failures come back as a failed Result.
 *
 * It also keeps the home's devices as the app's device models ([devices]): every home the hub
 * sends and every device event of its socket are mapped by [deviceMapper], one physical product
 * (the devices sharing a relation id) or device set (its lamps, one LightDeviceSet) at a time.
 */
class ShortcutSceneManager(
    private val bridge: LegacyHomeRepoBridge,
    private val deviceMapper: DeviceMapper,
    scopes: AppServices,
) {
    /** The hub's devices by id, in the order the hub sent them. */
    private val hubDevices = LinkedHashMap<String, HubDeviceDTO>()
    private var hubScenes: List<SceneDTO> = emptyList()
    private var hubMusic: MusicDTO = MusicDTO(null, null)
    private var hubProfiles: List<AdaptiveProfileDTO> = emptyList()

    private val mutableDevices = MutableStateFlow<List<ProductSummary>>(emptyList())

    /** The home's devices as the app's device models; empty while no home is loaded. */
    val devices: StateFlow<List<ProductSummary>> = mutableDevices

    /** [devices] under the name the light controller and sensor loaders read it by (SensorFactory.java: a field). */
    @JvmField
    val updates: StateFlow<List<ProductSummary>> = mutableDevices

    private val mutableHub = MutableStateFlow<LegacyHubDTO?>(null)

    /** The hub of the home last loaded (its attributes: location, time zone ...); null while no home is loaded. */
    val statusFlow: StateFlow<LegacyHubDTO?> = mutableHub

    init {
        bridge.musicRepository.delegate.collect(
            scopes.scope, ::processHomeResponse, ::reset, ::processWebsocketEvent
        )
    }

    @Synchronized
    private fun processHomeResponse(home: LegacyHomeDTO) {
        hubDevices.clear()
        home.devices.forEach { hubDevices[it.id] = it }
        hubScenes = home.scenes.orEmpty()
        hubMusic = home.music ?: MusicDTO(null, null)
        hubProfiles = home.adaptiveProfiles.orEmpty()
        mutableHub.value = home.hub
        publishDevices()
    }

    @Synchronized
    private fun reset() {
        hubDevices.clear()
        hubScenes = emptyList()
        hubMusic = MusicDTO(null, null)
        hubProfiles = emptyList()
        mutableHub.value = null
        publishDevices()
    }

    /** Device, music and room events change the models; other events belong to other collectors. */
    @Synchronized
    private fun processWebsocketEvent(event: SocketEvent) {
        when (event) {
            is DeviceStateChangedEventDTO ->
                hubDevices[event.data.id] = DeviceUtils.merge(hubDevices[event.data.id], event.data)
            is DeviceConfigurationChangedEventDTO ->
                hubDevices[event.data.id] = DeviceUtils.merge(hubDevices[event.data.id], event.data)
            is DeviceAddedEventDTO -> hubDevices[event.data.id] = event.data
            is DeviceRemovedEventDTO -> hubDevices.remove(event.removedDeviceId.id)
            is MusicUpdatedEventDTO -> hubMusic = event.data
            // The devices in a renamed (or recoloured) room take the room as the hub now has it.
            is RoomUpdatedEventDTO -> hubDevices.values.filter { it.room?.id == event.data.id }.forEach { it.room = event.data }
            else -> return
        }
        publishDevices()
    }

    private fun publishDevices() {
        val products = hubDevices.values
            .groupBy { it.deviceSet?.firstOrNull()?.id ?: it.relationId ?: it.id }
            .values
            .flatMap { product -> deviceMapper.toDomainDevices(product, hubScenes, hubMusic, hubProfiles) }
        mutableDevices.value = products.map { withRemotes(it, products) }
    }

    /**
     * A light, device set or plug with the home's remotes that control it: the hub lists a remote's id in the
     * remoteLinks of each device the remote controls (of a set's lamps, for a set).
     */
    private fun withRemotes(product: ProductSummary, products: List<ProductSummary>): ProductSummary {
        val links = hubDevices.values.filter { it.id == product.id || it.deviceSet.orEmpty().any { set -> set.id == product.id } }
            .flatMap { it.remoteLinks.orEmpty() }
        val remotes = products.filterIsInstance<ProductEntry>().filter { it.id in links }
        return when (product) {
            is LightDevice -> product.copy(remotes = remotes)
            is LightDeviceSet -> product.copy(remotes = remotes)
            is Outlet -> product.copy(remotes = remotes)
            else -> product
        }
    }

    suspend fun setAirPurifierState(device: DeviceDTO, state: AirPurifierMotorState): Result<Unit> {
        val fanMode = when (state) {
            AirPurifierMotorState.Auto -> FanModeDTO.AUTO
            AirPurifierMotorState.Manual -> FanModeDTO.MANUAL
            AirPurifierMotorState.Off -> FanModeDTO.OFF
        }
        return send(device, DeviceTypeFamilyDTO.AIR_PURIFIER, StateAttributesHelper.fanMode(fanMode))
    }

    suspend fun setChildLock(device: DeviceDTO, enabled: Boolean): Result<Unit> =
        send(device, DeviceTypeFamilyDTO.AIR_PURIFIER, StateAttributesHelper.childLock(enabled))

    suspend fun setStatusLight(device: DeviceDTO, enabled: Boolean): Result<Unit> =
        send(device, DeviceTypeFamilyDTO.AIR_PURIFIER, StateAttributesHelper.statusLight(enabled))

    /** Sets the purifiers' fan to speed [level] (1..5; the hub's motor state counts in tens, as the device mapper reads it). */
    suspend fun setFanSpeed(device: DeviceDTO, level: Int): Result<Unit> =
        send(device, DeviceTypeFamilyDTO.AIR_PURIFIER, StateAttributesHelper.motorState(level * 10))

    suspend fun setVolume(device: DeviceDTO, level: Int): Result<Unit> =
        send(device, DeviceTypeFamilyDTO.SPEAKER, StateAttributesHelper.volume(level))

    /** Plays, pauses (or skips) the speaker's playback. */
    suspend fun setPlayback(device: DeviceDTO, state: PlaybackStateDTO): Result<Unit> =
        send(device, DeviceTypeFamilyDTO.SPEAKER, StateAttributesHelper.playback(state))

    suspend fun setLightLevel(device: DeviceDTO, level: Int): Result<Unit> =
        send(device, DeviceTypeFamilyDTO.LIGHT, StateAttributesHelper.lightLevel(level))

    suspend fun setBlindsLevel(device: DeviceDTO, level: Int): Result<Unit> =
        send(device, DeviceTypeFamilyDTO.BLINDS, StateAttributesHelper.blindLevel(level))

    suspend fun setColor(device: DeviceDTO, color: HueSaturation): Result<Unit> =
        send(device, DeviceTypeFamilyDTO.LIGHT, StateAttributesHelper.color(color.hue, color.saturation))

    suspend fun setColorTemperature(device: DeviceDTO, temperature: TemperatureReading): Result<Unit> =
        send(device, DeviceTypeFamilyDTO.LIGHT, StateAttributesHelper.temperature(temperature.value))

    suspend fun setPowerState(device: DeviceDTO, isOn: Boolean): Result<Unit> =
        send(device, DeviceTypeFamilyDTO.LIGHT, StateAttributesHelper.onOffState(isOn))

    /** Switches an outlet, a room's outlets or every outlet on or off. */
    suspend fun setOutletPowerState(device: DeviceDTO, isOn: Boolean): Result<Unit> =
        send(device, DeviceTypeFamilyDTO.OUTLET, StateAttributesHelper.onOffState(isOn))

    /** Turns the device's adaptive profile on or off. */
    suspend fun setAdaptiveProfile(deviceId: String, adaptive: Adaptive): Result<Unit> =
        bridge.setAdaptiveProfile(deviceId, DeviceAdaptiveProfileDTO(adaptive.profile.id, adaptive.active))

    suspend fun playAudioClip(volume: Int, clip: AudioClipName, speakerId: String): Result<Unit> =
        bridge.playAudioClip(volume, clip, speakerId)

    /** Sets the energy reading a meter counts from (its last reset). */
    suspend fun setEnergyConsumed(deviceId: String, totalEnergyConsumed: Double): Result<Unit> =
        bridge.setDeviceStates(deviceId, StateAttributesHelper.energyConsumedAtLastReset(totalEnergyConsumed))

    /**
     * Gives the device its name and, when one is chosen, its icon on the hub (the item edit the
     * device command handler's updateItem makes): customName goes under "attributes" and the icon
     * as its key, as DeviceRepository.updateDeviceIcon sends them.
     */
    suspend fun setSpeakerStream(deviceId: String, title: String, customIcon: CustomIcon2?): Result<Unit> =
        withHub { token, api ->
            val edit = buildMap<String, Any> {
                put("attributes", mapOf("customName" to title))
                customIcon?.let { put("customIcon", IconUtils.getIconName(it)) }
            }
            api.editDevice(token, deviceId, arrayOf(edit))
        }

    /** Moves the device into the room. */
    suspend fun setDeviceSetting(deviceId: String, room: Room): Result<Unit> =
        withHub { token, api -> api.editDevice(token, deviceId, arrayOf(mapOf<String, Any>("room" to room.id))) }

    /** Sets what the multi-mode remote controls (the hub's controlMode; DeviceMapper reads it back). */
    suspend fun setControlMode(deviceId: String, mode: ControllerMode): Result<Unit> {
        val controlMode = when (mode) {
            LinkNone -> ControlModeDTO.NOT_CONFIGURED
            LinkHelp -> ControlModeDTO.LIGHT
            LinkDoc -> ControlModeDTO.BLINDS
            LinkStore -> ControlModeDTO.SPEAKER
            LinkKind -> ControlModeDTO.SCENE
        }
        return bridge.setDeviceStates(deviceId, arrayOf(StateAttributesDTO(mapOf(ControlModeDTO.PROPERTY_NAME to controlMode))))
    }

    /**
     * Sets the motion sensor's on duration (seconds) and when it turns its lights on (the hub's sensorConfig),
     * as DeviceMapper reads them back: "always active" is scheduleOn false and keeps the mode it replaced as the
     * stored schedule; a schedule sends its clock times, sunset/sunrise sends the sun tags with their offsets.
     */
    suspend fun setSensorConfig(onDuration: Int, target: SingleDeviceAction, mode: ControlMode): Result<Unit> {
        val config = SensorConfigDTO(
            onDuration = onDuration,
            scheduleOn = mode !is AlwaysActive,
            schedule = sensorSchedule(if (mode is AlwaysActive) mode.oldMode else mode),
        )
        return bridge.setDeviceStates(target.device.id, arrayOf(StateAttributesDTO(mapOf("sensorConfig" to config))))
    }

    private fun sensorSchedule(mode: ControlMode?): SensorConfigScheduleDTO? = when (mode) {
        is Scheduled -> SensorConfigScheduleDTO(SensorConditionDTO(mode.onCondition.time), SensorConditionDTO(mode.offCondition.time))
        is SunsetSunrise -> SensorConfigScheduleDTO(sunCondition(mode.onCondition), sunCondition(mode.offCondition))
        else -> null
    }

    private fun sunCondition(condition: Condition): SensorConditionDTO = when (condition) {
        is SunsetOffset -> SensorConditionDTO(SensorConditionDTO.SUNSET_TIME_TAG, condition.offsetInMinutes)
        else -> SensorConditionDTO(SensorConditionDTO.SUNRISE_TIME_TAG, (condition as SunriseOffset).offsetInMinutes)
    }

    /**
     * Sets the hub's remote link of a controller, sensor or sound remote to the action's targets (device
     * models or ids; the sound remote's one speaker, none unlinks it). The multi-group remote and
     * playlist-button actions carry no remote link (the group's remote is not kept), so they fail.
     */
    suspend fun dispatchAction(action: LinkingAction): Result<Unit> {
        val (remote, targets) = when (action) {
            is LightControllerDeviceLinkingAction -> action.lightController to action.devices
            is MotionSensorDeviceLinkingAction -> action.motionSensor to action.devices
            is BlindControllerDeviceLinkingAction -> action.blindController to action.blinds
            is DorviTecLinkingAction -> action.dorviTec to listOfNotNull(action.speaker)
            else -> return Result.failure(UnsupportedOperationException("No remote link for $action"))
        }
        val targetIds = targets.map { if (it is ProductSummary) it.id else it as String }
        return runCatching { bridge.sendCommand(remote.id, targetIds) }
    }

    /**
     * One device goes through the bridge's device state call (with its optimistic update); a room
     * or all devices go to the hub's group endpoints for the command's device kind.
     */
    private suspend fun send(
        device: DeviceDTO,
        type: DeviceTypeFamilyDTO,
        attributes: Array<StateAttributesDTO>
    ): Result<Unit> = when (device) {
        is SingleDeviceAction -> bridge.setDeviceStates(device.device.id, attributes)
        is RoomAction -> withHub { token, api ->
            api.editDeviceGroup(token, DeviceGroupType.ROOM.type, device.room.id, type.value, attributes)
        }
        else -> withHub { token, api -> api.editDeviceType(token, type.value, attributes) }
    }

    private suspend fun withHub(request: suspend (String, HubApi) -> Unit): Result<Unit> {
        val (token, api) = bridge.getHomeInfo()
            ?: return Result.failure(IllegalStateException("Not connected to hub"))
        if (api == null) return Result.failure(IllegalStateException("Not connected to hub"))
        return runCatching { request(token, api) }
    }
}
