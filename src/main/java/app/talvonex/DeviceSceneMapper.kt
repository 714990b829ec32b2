package app.talvonex

import app.home3.ShortcutSceneManager
import app.scene.trigger.ControllerTrigger
import app.scene.trigger.EndTrigger
import app.scene.trigger.IndexedTrigger
import app.scene.trigger.MotionSensorTrigger
import app.scene.trigger.OpenCloseSensorTrigger
import app.scene.trigger.SunsetSunriseEndTrigger
import app.scene.trigger.SunsetSunriseTrigger
import app.scene.trigger.TimeEndTrigger
import app.scene.trigger.TimeTrigger
import app.scene.trigger.TriggerInfo
import app.scene.trigger.WaterSensorTrigger
import app.device.model.AirPurifier
import app.device.model.BatteryProductItem
import app.device.model.ShortcutButton
import app.links.InnerButton
import app.device.model.Blind
import app.device.model.HueSaturation
import app.device.model.Light
import app.device.model.LightDevice
import app.device.model.LightDeviceSet
import app.device.model.LightLevelValue
import app.device.model.Outlet
import app.device.model.Speaker
import app.device.model.ProductSummary
import app.device.model.TemperatureReading
import app.device.model.devicesOf
import bridge.LegacyHomeRepoBridge
import com.selravik.system2.data.model.dto.device.attributes.DeviceAttributesDTO
import com.selravik.system2.data.model.dto.device.attributes.PlaybackStateDTO
import com.selravik.system2.data.model.dto.scene.SceneDTO
import com.selravik.system2.data.model.dto.scene.SceneInfoDTO
import com.selravik.system2.data.model.dto.scene.SceneSpecificationDTO
import com.selravik.system2.data.model.dto.scene.SceneTypeDTO
import com.selravik.system2.data.model.dto.scene.action.ActionDTO
import com.selravik.system2.data.model.dto.scene.action.ActionTypeDTO
import com.selravik.system2.data.model.dto.scene.action.DeviceActionDTO
import com.selravik.system2.data.model.dto.scene.action.DeviceSetActionDTO
import com.selravik.system2.data.model.dto.scene.action.FanModeDTO
import com.selravik.system2.data.model.dto.scene.action.SceneAttributesDTO
import com.selravik.system2.data.model.dto.scene.command.CommandAttributeTypeDTO
import com.selravik.system2.data.model.dto.scene.command.CommandAttributesDTO
import com.selravik.system2.data.model.dto.scene.command.CommandAttributesStartEndStateDTO
import com.selravik.system2.data.model.dto.scene.command.CommandDTO
import com.selravik.system2.data.model.dto.scene.trigger.DelayEndTriggerDTO
import com.selravik.system2.data.model.dto.scene.trigger.EventTriggerDTO
import com.selravik.system2.data.model.dto.scene.trigger.EventTriggerDataDTO
import com.selravik.system2.data.model.dto.scene.trigger.EventTriggerFilterDTO
import com.selravik.system2.data.model.dto.scene.trigger.TriggerDTO
import com.selravik.system2.data.model.dto.scene.trigger.TriggerNotificationDTO
import com.selravik.system2.data.model.dto.scene.trigger.TriggerNotificationTypeDTO
import com.selravik.system2.data.model.dto.scene.trigger.circadian.DaylightTypeDTO
import com.selravik.system2.data.model.dto.scene.trigger.remote.RemoteClickPatternDTO
import com.selravik.system2.data.model.dto.scene.trigger.remote.RemoteTriggerDTO
import com.selravik.system2.data.model.dto.scene.trigger.remote.RemoteTriggerDataDTO
import com.selravik.system2.data.model.dto.scene.trigger.circadian.SunsetSunriseDataDTO
import com.selravik.system2.data.model.dto.scene.trigger.circadian.SunsetSunriseEndTriggerDTO
import com.selravik.system2.data.model.dto.scene.trigger.circadian.SunsetSunriseTriggerDTO
import com.selravik.system2.data.model.dto.scene.trigger.motion.MotionSensorDataDTO
import com.selravik.system2.data.model.dto.scene.trigger.motion.MotionSensorTriggerDTO
import com.selravik.system2.data.model.dto.scene.trigger.time.TimeEndTriggerDTO
import com.selravik.system2.data.model.dto.scene.trigger.time.TimeTriggerDTO
import com.selravik.system2.data.model.dto.scene.trigger.time.TimeTriggerDataDTO
import com.selravik.system2.domain.model.device.AirPurifierMotorState
import com.selravik.system2.domain.model.device.AudioClipName
import com.selravik.system2.domain.model.device.PlaybackState
import com.selravik.system2.domain.model.scenes.trigger.ClickPattern
import com.selravik.system2.domain.model.scenes.trigger.SunsetSunriseOffset
import com.selravik.system2.domain.model.scenes.trigger.SunsetSunriseTriggerType
import com.selravik.system2.domain.model.scenes.trigger.TriggerType
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import scene.BasicSceneId
import scene.CloseActions
import scene.DataState
import scene.LightActions
import scene.OpenActions
import scene.OpenAndCloseSensorScene
import scene.OpenCloseSensorId
import scene.SpeakerActions
import scene.UserScene
import scene.WakeupScene
import scene.WaterLeakSensorScene

/**
 * Maps the hub's scenes to the app's scene models and back, for app.home3.SceneSyncer (DI case 67).
 * Wake-up scenes are the hub's wake-up scenes; a sensor's own scenes are custom scenes started by an
 * event of that sensor (an open/close sensor has one for opened and one for closed, which become one
 * model); user scenes are the rest the user sees. The models carry less than the hub scenes (no action
 * attributes, no app triggers, a remote's trigger only while the home has the remote), so the hub scenes last mapped are kept and a saved model
 * keeps from its hub scene what it does not carry. Device names, icons and set members come
 * from the home bridge. A scene's devices and lights are the home's device models of its actions' device
 * ids (ids the home no longer has are left out), carrying their actions' settings (the only action attributes the
 * models hold); the edits the scene screens make are kept in them and saved.
 */
class DeviceSceneMapper(
    private val shortcutSceneManager: ShortcutSceneManager,
    private val legacyHomeRepoBridge: LegacyHomeRepoBridge,
    private val roomMapper: RoomMapper,
) {
    /** The hub scenes last mapped, by id. */
    private val hubScenes = ConcurrentHashMap<String, SceneDTO>()

    /** The hub's scenes as models; playlist scenes and custom scenes of no sensor have none. */
    fun toScenes(scenes: List<SceneDTO>): List<DataState> {
        hubScenes.clear()
        scenes.forEach { hubScenes[it.id] = it }
        val models = ArrayList<DataState>()
        // An open/close sensor's opened and closed scenes, by sensor id, joined after the loop.
        val openScenes = LinkedHashMap<String, SceneDTO>()
        val closeScenes = LinkedHashMap<String, SceneDTO>()
        for (dto in scenes) {
            when (dto.type) {
                SceneTypeDTO.WAKE_UP_SCENE -> toWakeupScene(dto)?.let(models::add)
                SceneTypeDTO.USER_SCENE -> models.add(toUserScene(dto))
                SceneTypeDTO.CUSTOM_SCENE -> {
                    val event = dto.sensorEvent() ?: continue
                    val attribute = event.trigger.filter.attribute
                    when {
                        attribute.waterLeakDetected != null -> models.add(toWaterLeakScene(dto, event))
                        attribute.isOpen == true -> openScenes[event.trigger.deviceId] = dto
                        attribute.isOpen == false -> closeScenes[event.trigger.deviceId] = dto
                    }
                }
                SceneTypeDTO.PLAYLIST_SCENE -> Unit
            }
        }
        for (sensorId in openScenes.keys + closeScenes.keys) {
            val open = openScenes[sensorId]
            val close = closeScenes[sensorId]
            models.add(
                OpenAndCloseSensorScene(
                    OpenCloseSensorId(open?.id, close?.id),
                    sensorId,
                    OpenActions(open.notifies(), open.speakerActions(), open.lightActions(), open.groupIds()),
                    CloseActions(close.speakerActions(), close.lightActions(), close.notifies(), close.groupIds()),
                )
            )
        }
        return models
    }

    /**
     * The model as the hub scene(s) to create or update: one, or for an open/close sensor the opened
     * scene and then the closed one. A model without id gets fresh ids.
     */
    fun toSpecifications(scene: DataState): List<SceneSpecificationDTO> = when (scene) {
        is UserScene -> listOf(userSpecification(scene))
        is WakeupScene -> listOf(wakeupSpecification(scene))
        is WaterLeakSensorScene -> listOf(
            sensorSpecification(
                scene.id?.id, scene.sensorDeviceId, DeviceAttributesDTO(waterLeakDetected = true),
                TriggerNotificationTypeDTO.WATERLEAK_DETECTED, AudioClipName.CRITICAL_ALARM,
                scene.speaker, scene.light, scene.notificationActive, scene.groups,
            )
        )
        is OpenAndCloseSensorScene -> listOf(
            sensorSpecification(
                scene.id?.openId, scene.sensorDeviceId, DeviceAttributesDTO(isOpen = true), TriggerNotificationTypeDTO.OPENED,
                AudioClipName.DEVICE_OPEN, scene.openActions.speaker, scene.openActions.light,
                scene.openActions.notificationActive, scene.openActions.groups,
            ),
            sensorSpecification(
                scene.id?.closeId, scene.sensorDeviceId, DeviceAttributesDTO(isOpen = false), TriggerNotificationTypeDTO.CLOSED,
                AudioClipName.DEVICE_CLOSE, scene.closeActions.speaker, scene.closeActions.light,
                scene.closeActions.notificationActive, scene.closeActions.groups,
            ),
        )
    }

    private fun toUserScene(dto: SceneDTO): UserScene {
        val triggers = dto.triggers.mapNotNull(::toTrigger)
        // The scene's end is the one set on its triggers (the hub keeps it per trigger).
        val endTrigger = dto.triggers.firstNotNullOfOrNull { toEndTrigger(it.complexEndTrigger ?: it.defaultEndTrigger) }
        return UserScene(
            BasicSceneId(dto.id), dto.info.name, dto.info.icon,
            dto.actions.filterIsInstance<DeviceActionDTO>().devicesWithSettings<ProductSummary>(),
            triggers, endTrigger, dto.groupIds(),
        )
    }

    /** Without a time trigger a wake-up scene has no wake-up time, and no model. */
    private fun toWakeupScene(dto: SceneDTO): WakeupScene? {
        val timeTrigger = dto.triggers.filterIsInstance<TimeTriggerDTO>().firstOrNull() ?: return null
        // One light entry per command: a set's command holds the set's lights.
        val lights = dto.commands.map { command ->
            val ids = if (command.type == ActionTypeDTO.DEVICE_SET) legacyHomeRepoBridge.getDeviceSetDeviceIds(command.id) else listOf(command.id)
            LightActions(command.enabled != false, ids.devicesOf<Light>(shortcutSceneManager.devices.value))
        }
        val transition = dto.commands.firstOrNull()?.commands?.firstOrNull()
        // Missing values take the defaults a new wake-up scene starts with.
        return WakeupScene(
            BasicSceneId(dto.id), dto.info.name, dto.info.icon, timeTrigger.trigger.days, timeTrigger.disabled,
            timeTrigger.trigger.time, transition?.duration?.seconds ?: 30.minutes, lights,
            transition?.startState?.lightLevel ?: 1, transition?.endState?.lightLevel ?: 100,
            TemperatureReading(transition?.startState?.colorTemperature ?: 2200),
            TemperatureReading(transition?.endState?.colorTemperature ?: 4000),
            dto.commands.filter { it.type == ActionTypeDTO.DEVICE_SET }.map { it.id },
        )
    }

    private fun toWaterLeakScene(dto: SceneDTO, event: EventTriggerDTO) = WaterLeakSensorScene(
        BasicSceneId(dto.id), event.trigger.deviceId, dto.speakerActions(), dto.lightActions(), dto.notifies(), dto.groupIds(),
    )

    /**
     * App triggers, remote triggers of a remote the home does not have, and offsets the app does not offer, have no
     * model: saving keeps them.
     */
    private fun toTrigger(dto: TriggerDTO): TriggerInfo? {
        val id = dto.id ?: return null
        return when (dto) {
            is TimeTriggerDTO -> TimeTrigger(id, dto.disabled, dto.trigger.days, dto.trigger.time)
            is SunsetSunriseTriggerDTO -> {
                val offset = SunsetSunriseOffset.entries.firstOrNull { it.offset == dto.trigger.offset } ?: return null
                SunsetSunriseTrigger(id, dto.disabled, dto.trigger.type.toTriggerType(), offset, dto.trigger.days)
            }
            is MotionSensorTriggerDTO -> dto.trigger.deviceId.let {
                MotionSensorTrigger(id, dto.disabled, it, deviceName(it), legacyHomeRepoBridge.getProductIcon(it))
            }
            is EventTriggerDTO -> {
                val deviceId = dto.trigger.deviceId
                val attribute = dto.trigger.filter.attribute
                when {
                    attribute.waterLeakDetected != null ->
                        WaterSensorTrigger(id, dto.disabled, deviceId, deviceName(deviceId), legacyHomeRepoBridge.getProductIcon(deviceId))
                    attribute.isOpen != null -> OpenCloseSensorTrigger(
                        id, dto.disabled, attribute.isOpen == true, deviceId, deviceName(deviceId), legacyHomeRepoBridge.getProductIcon(deviceId),
                    )
                    else -> null
                }
            }
            // A remote's press: the home's shortcut button (or the pair holding the button device), its click pattern
            // (none, from older hubs: a single press) and button number.
            is RemoteTriggerDTO -> remote(dto.trigger.deviceId)?.let { remote ->
                val pattern = when (dto.trigger.clickPattern) {
                    RemoteClickPatternDTO.DOUBLE_PRESS -> ClickPattern.Double
                    RemoteClickPatternDTO.LONG_PRESS -> ClickPattern.Long
                    else -> ClickPattern.Single
                }
                val index = if (remote is ShortcutButton) remote.items.entries.firstOrNull { (it.value as? InnerButton)?.innerId == dto.trigger.deviceId }?.key as? IndexedTrigger else null
                ControllerTrigger(TriggerType.Controller, id, dto.disabled, pattern, remote, index ?: IndexedTrigger(dto.trigger.buttonIndex))
            }
            else -> null
        }
    }

    /** The home's shortcut button with [deviceId], or the button pair one of whose buttons it is. */
    private fun remote(deviceId: String): BatteryProductItem? = shortcutSceneManager.devices.value.filterIsInstance<BatteryProductItem>().firstOrNull {
        it.id == deviceId || (it is ShortcutButton && it.items.values.any { button -> (button as? InnerButton)?.innerId == deviceId })
    }

    /** A delay end has no model the app can build; such a scene keeps it on save. */
    private fun toEndTrigger(dto: Any?): EndTrigger? = when (dto) {
        is TimeEndTriggerDTO -> TimeEndTrigger(dto.trigger.time)
        is SunsetSunriseEndTriggerDTO -> SunsetSunriseOffset.entries.firstOrNull { it.offset == dto.trigger.offset }
            ?.let { SunsetSunriseEndTrigger(dto.trigger.type.toTriggerType(), it) }
        else -> null
    }

    private fun userSpecification(scene: UserScene): SceneSpecificationDTO {
        val id = scene.id?.id ?: newId()
        val old = hubScenes[id]
        // Devices' actions take the models' settings (settingsOver); sets that stay keep their action as the hub has it, new ones are switched on.
        val actions = scene.devices.map { device -> (old?.actions?.firstOrNull { it is DeviceActionDTO && it.id == device.id } as DeviceActionDTO?).let { DeviceActionDTO(device.id, it?.actionEnabled ?: true, device.settingsOver(it?.attributes)) } } +
            scene.groups.map { setId -> old?.actions?.firstOrNull { it is DeviceSetActionDTO && it.id == setId } ?: DeviceSetActionDTO(setId, true, SceneAttributesDTO(isOn = true)) }
        val modelled = scene.triggers.mapNotNull { toTriggerDTO(it, old, scene.endTrigger) }
        // Triggers of the hub scene that the model leaves out (remotes, the app) stay as they are.
        val kept = old?.triggers.orEmpty().filter { hubTrigger -> toTrigger(hubTrigger) == null && scene.triggers.none { it.id == hubTrigger.id } }
        return SceneSpecificationDTO(id, SceneInfoDTO(scene.name, scene.icon), old?.type ?: SceneTypeDTO.USER_SCENE, actions, old?.commands, modelled + kept, old?.undoAllowedDurationSeconds ?: 30L)
    }

    private fun toTriggerDTO(trigger: TriggerInfo, old: SceneDTO?, endTrigger: EndTrigger?): TriggerDTO? {
        val previous = old?.triggers?.firstOrNull { it.id == trigger.id }
        val id = trigger.id.ifEmpty { null }
        val dto: TriggerDTO = when (trigger) {
            is TimeTrigger -> TimeTriggerDTO(id, trigger.disabled, trigger = TimeTriggerDataDTO(trigger.days, trigger.time))
            is SunsetSunriseTrigger -> SunsetSunriseTriggerDTO(
                id, trigger.disabled, trigger = SunsetSunriseDataDTO(trigger.triggerType.toDaylightType(), trigger.offset.offset, trigger.days),
            )
            is MotionSensorTrigger -> MotionSensorTriggerDTO(
                id, trigger.disabled, trigger = MotionSensorDataDTO(trigger.deviceId, (previous as? MotionSensorTriggerDTO)?.trigger?.days.orEmpty()),
            )
            is WaterSensorTrigger -> EventTriggerDTO(
                id, trigger.disabled, trigger = EventTriggerDataDTO(trigger.deviceId, filter = EventTriggerFilterDTO(DeviceAttributesDTO(waterLeakDetected = true))),
            )
            is OpenCloseSensorTrigger -> EventTriggerDTO(
                id, trigger.disabled, trigger = EventTriggerDataDTO(trigger.deviceId, filter = EventTriggerFilterDTO(DeviceAttributesDTO(isOpen = trigger.isOpen))),
            )
            // A remote's press: a pair's button is its own button device (button number 0), the remote's type is its
            // device type as the hub has it.
            is ControllerTrigger -> {
                val remote = trigger.shortcutButton
                val inner = (remote as? ShortcutButton)?.items?.get(trigger.buttonIndex) as? InnerButton
                val deviceId = inner?.innerId ?: remote.id
                val index = if (inner != null) 0 else (trigger.buttonIndex as? IndexedTrigger)?.index ?: 0
                val pattern = when (trigger.clickPattern) {
                    ClickPattern.Single -> RemoteClickPatternDTO.SINGLE_PRESS
                    ClickPattern.Double -> RemoteClickPatternDTO.DOUBLE_PRESS
                    ClickPattern.Long -> RemoteClickPatternDTO.LONG_PRESS
                }
                val remoteType = (previous as? RemoteTriggerDTO)?.trigger?.remoteType ?: legacyHomeRepoBridge.getDeviceType(deviceId)?.value.orEmpty()
                RemoteTriggerDTO(id, trigger.disabled, trigger = RemoteTriggerDataDTO(deviceId, remoteType, pattern, index))
            }
        }
        return when (endTrigger) {
            is TimeEndTrigger -> dto.withTimeEndTrigger(endTrigger.time)
            is SunsetSunriseEndTrigger -> dto.withSolteTor(endTrigger.sunsetSunriseTriggerType.toDaylightType(), endTrigger.sunsetSunriseOffset.offset)
            // An end the model cannot hold (a delay) stays as the hub has it on this trigger.
            else -> previous?.let { dto.withDelayEndOf(it) } ?: dto
        }
    }

    private fun wakeupSpecification(scene: WakeupScene): SceneSpecificationDTO {
        val id = scene.id?.id ?: newId()
        val old = hubScenes[id]
        val transition = listOf(
            CommandAttributesDTO(
                type = CommandAttributeTypeDTO.TRANSITION_LIGHT.value,
                duration = scene.duration.inWholeSeconds,
                startState = CommandAttributesStartEndStateDTO(true, scene.startColor.value, scene.startLevel),
                endState = CommandAttributesStartEndStateDTO(true, scene.endColor.value, scene.endLevel),
            )
        )
        // A light entry holding exactly a set's lights is that set's command.
        val commands = scene.lights.flatMap { entry ->
            val set = scene.groups.firstOrNull { legacyHomeRepoBridge.getDeviceSetDeviceIds(it).toSet() == entry.lights.map { it.id }.toSet() }
            if (set != null) listOf(CommandDTO(ActionTypeDTO.DEVICE_SET, set, entry.enabled, transition))
            else entry.lights.map { CommandDTO(ActionTypeDTO.DEVICE_ID, it.id, entry.enabled, transition) }
        }
        val oldTime = old?.triggers?.filterIsInstance<TimeTriggerDTO>()?.firstOrNull()
        val trigger = TimeTriggerDTO(oldTime?.id, scene.disabled, trigger = TimeTriggerDataDTO(scene.days, scene.wakeupTime))
        return SceneSpecificationDTO(
            id, SceneInfoDTO(scene.name, scene.icon), SceneTypeDTO.WAKE_UP_SCENE, old?.actions,
            commands, listOf(trigger), old?.undoAllowedDurationSeconds ?: 30L,
        )
    }

    /**
     * One sensor event's scene: started by [attribute] of the sensor, switching the chosen lights
     * and sets on and playing [clip] on the chosen speakers; the push notification is asked for with
     * [notification] when [notify] is set.
     */
    private fun sensorSpecification(
        sceneId: String?, sensorId: String, attribute: DeviceAttributesDTO, notification: TriggerNotificationTypeDTO,
        clip: AudioClipName, speaker: SpeakerActions, light: LightActions, notify: Boolean, groups: List<String>,
    ): SceneSpecificationDTO {
        val id = sceneId ?: newId()
        val old = hubScenes[id]
        val oldEvent = old?.sensorEvent()
        val actions: List<ActionDTO> = light.lights.map { model ->
            DeviceActionDTO(model.id, light.enabled, model.settingsOver((old?.actions?.firstOrNull { it is DeviceActionDTO && it.id == model.id } as DeviceActionDTO?)?.attributes))
        } + groups.map { setId ->
            (old?.actions?.firstOrNull { it is DeviceSetActionDTO && it.id == setId } as DeviceSetActionDTO?)?.copy(actionEnabled = light.enabled)
                ?: DeviceSetActionDTO(setId, light.enabled, SceneAttributesDTO(isOn = true))
        }
        val commands = speaker.speakers.map { speakerId ->
            old?.commands?.firstOrNull { it.id == speakerId }?.copy(enabled = speaker.enabled)
                ?: CommandDTO(
                    ActionTypeDTO.DEVICE_ID, speakerId, speaker.enabled,
                    listOf(CommandAttributesDTO(type = CommandAttributeTypeDTO.PLAY_AUDIO_CLIP_BY_NAME.value, playAudioClipName = clip.value)),
                )
        }
        val trigger = EventTriggerDTO(
            oldEvent?.id, oldEvent?.disabled ?: false,
            trigger = EventTriggerDataDTO(
                sensorId, oldEvent?.trigger?.days.orEmpty(), oldEvent?.trigger?.undo, EventTriggerFilterDTO(attribute),
                if (notify) listOf(TriggerNotificationDTO(notification.type)) else null,
            ),
        )
        return SceneSpecificationDTO(
            id, old?.info ?: SceneInfoDTO(deviceName(sensorId), ""), SceneTypeDTO.CUSTOM_SCENE, actions, commands,
            listOf(trigger), old?.undoAllowedDurationSeconds ?: 30L,
        )
    }

    private fun deviceName(deviceId: String): String = legacyHomeRepoBridge.getDeviceName(deviceId) ?: ""

    private fun newId(): String = UUID.randomUUID().toString()

    /** The event trigger of a sensor's own scene: an open/close or water leak event. */
    private fun SceneDTO.sensorEvent(): EventTriggerDTO? = triggers.filterIsInstance<EventTriggerDTO>().firstOrNull {
        it.trigger.filter.attribute.isOpen != null || it.trigger.filter.attribute.waterLeakDetected != null
    }

    private fun SceneDTO?.notifies(): Boolean = this?.sensorEvent()?.trigger?.notifications.orEmpty().isNotEmpty()

    /** The scene's device actions that are not on speakers; a scene without them has its lights enabled. */
    private fun SceneDTO?.lightActions(): LightActions {
        val lights = this?.actions.orEmpty().filterIsInstance<DeviceActionDTO>()
        return LightActions(lights.none { it.actionEnabled == false }, lights.devicesWithSettings<Light>())
    }

    /** The speakers the scene plays a clip on. */
    private fun SceneDTO?.speakerActions(): SpeakerActions {
        val clips = this?.commands.orEmpty().filter { command ->
            command.commands.any { it.type == CommandAttributeTypeDTO.PLAY_AUDIO_CLIP_BY_NAME.value }
        }
        return SpeakerActions(clips.none { it.enabled == false }, clips.map { it.id })
    }

    /** The home's models of these actions' devices ([devicesOf]), each with its action's settings ([withSettingsOf]). */
    private inline fun <reified T : ProductSummary> List<DeviceActionDTO>.devicesWithSettings(): List<T> =
        map { it.deviceId }.devicesOf<T>(shortcutSceneManager.devices.value).map { model -> model.withSettingsOf(first { it.deviceId == model.id }.attributes) as T }

    /**
     * This model (the device's current state) with the settings the hub action gives it, in the fields the scene
     * editors show and change; a setting the action lacks keeps the current one. Hue/saturation and temperature as
     * DeviceMapper reads them, the fan speed as DeviceMapper reads motorState (tens), fan mode and playback by name.
     */
    private fun ProductSummary.withSettingsOf(a: SceneAttributesDTO): ProductSummary = when (this) {
        is LightDevice -> copy(isOn = a.isOn ?: isOn, lightLevel = a.lightLevel?.let(::LightLevelValue) ?: lightLevel, color = a.lightColor() ?: color)
        is LightDeviceSet -> copy(isOn = a.isOn ?: isOn, lightLevel = a.lightLevel?.let(::LightLevelValue) ?: lightLevel, color = a.lightColor() ?: color)
        is Outlet -> copy(isOn = a.isOn ?: isOn)
        is Blind -> copy(targetLevel = a.blindsTargetLevel ?: targetLevel)
        is Speaker -> copy(volume = a.volume ?: volume, playbackState = when (a.playback) {
            PlaybackStateDTO.IDLE -> PlaybackState.Idle
            PlaybackStateDTO.PLAYING -> PlaybackState.Playing
            PlaybackStateDTO.PAUSED -> PlaybackState.Paused
            PlaybackStateDTO.BUFFERING -> PlaybackState.Buffering
            PlaybackStateDTO.NEXT -> PlaybackState.Next
            PlaybackStateDTO.PREVIOUS -> PlaybackState.Previous
            PlaybackStateDTO.STOPPED, null -> playbackState
        })
        is AirPurifier -> copy(
            motorState = when (a.fanMode) {
                FanModeDTO.AUTO -> AirPurifierMotorState.Auto
                FanModeDTO.MANUAL -> AirPurifierMotorState.Manual
                FanModeDTO.OFF -> AirPurifierMotorState.Off
                null -> motorState
            },
            motorLevel = a.motorState?.let { it / 10 } ?: motorLevel,
        )
        else -> this
    }

    private fun SceneAttributesDTO.lightColor() = when {
        colorHue != null && colorSaturation != null -> HueSaturation(colorHue, colorSaturation)
        colorTemperature != null -> TemperatureReading(colorTemperature)
        else -> null
    }

    /**
     * The hub action's attributes ([old], none for a device new to the scene) with the settings this model holds, as
     * [withSettingsOf] read them (a colour as hue and saturation or as temperature, the other cleared): a colour the
     * app does not know, playback other than playing/paused, and a fan speed still in the tens the hub has stay as in
     * [old]. A device of no other kind is switched on when new.
     */
    private fun ProductSummary.settingsOver(old: SceneAttributesDTO?): SceneAttributesDTO {
        val base = old ?: SceneAttributesDTO()
        return when (this) {
            is Light -> when (val c = color) {
                is HueSaturation -> base.copy(colorHue = c.hue, colorSaturation = c.saturation, colorTemperature = null)
                is TemperatureReading -> base.copy(colorHue = null, colorSaturation = null, colorTemperature = c.value)
                else -> base
            }.copy(isOn = isOn, lightLevel = (lightLevel as? LightLevelValue)?.lightLevel ?: base.lightLevel)
            is Outlet -> base.copy(isOn = isOn)
            is Blind -> base.copy(blindsTargetLevel = targetLevel)
            is Speaker -> base.copy(volume = volume, playback = when (playbackState) {
                PlaybackState.Playing -> PlaybackStateDTO.PLAYING
                PlaybackState.Paused -> PlaybackStateDTO.PAUSED
                else -> base.playback
            })
            // As ShortcutSceneManager.setAirPurifierState sends the motor state.
            is AirPurifier -> base.copy(
                fanMode = when (motorState) {
                    AirPurifierMotorState.Auto -> FanModeDTO.AUTO
                    AirPurifierMotorState.Manual -> FanModeDTO.MANUAL
                    AirPurifierMotorState.Off -> FanModeDTO.OFF
                },
                motorState = base.motorState?.takeIf { it / 10 == motorLevel } ?: (motorLevel * 10),
            )
            else -> old ?: SceneAttributesDTO(isOn = true)
        }
    }

    private fun SceneDTO?.groupIds(): List<String> = this?.actions.orEmpty().filterIsInstance<DeviceSetActionDTO>().map { it.deviceSetId }

    /** This trigger with [other]'s delay end, the one kind of end the models do not hold. */
    private fun TriggerDTO.withDelayEndOf(other: TriggerDTO): TriggerDTO {
        val end = (other.complexEndTrigger ?: other.defaultEndTrigger) as? DelayEndTriggerDTO ?: return this
        return withDelayEndTrigger(end.trigger.seconds, other.complexEndTrigger != null)
    }

    private fun DaylightTypeDTO.toTriggerType(): SunsetSunriseTriggerType = when (this) {
        DaylightTypeDTO.SUNRISE -> SunsetSunriseTriggerType.Sunrise
        DaylightTypeDTO.SUNSET -> SunsetSunriseTriggerType.Sunset
    }

    private fun SunsetSunriseTriggerType.toDaylightType(): DaylightTypeDTO = when (this) {
        SunsetSunriseTriggerType.Sunrise -> DaylightTypeDTO.SUNRISE
        SunsetSunriseTriggerType.Sunset -> DaylightTypeDTO.SUNSET
    }
}
