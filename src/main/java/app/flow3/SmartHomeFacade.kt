/*
 * Implements LegacyHomeRepoBridge by delegating to the hub, scene, device and room repositories
 * passed in. Some commands go through repository methods; updateScene and undoScene call the
 * active connection's hub API directly, using its authorization header as the token. firstOutcome
 * reduces device-command flows of ResourceStatus to a Result<Unit>. Device queries search the list
 * from getDevices and take the first match. Many members cast devicesRepository to
 * DevicesRepositoryImpl, so the instance passed in must be of that class.
 */
package app.flow3

import app.devices5.DevicesRepository
import app.devices5.DevicesRepositoryImpl
import app.devices5.EditAdaptiveProfileFlow
import app.devices5.EditDeviceProfile
import app.devices5.HubRepository
import app.devices5.HomeStateCollector
import app.devices5.PlayAudioClipAction
import app.devices5.RoomOrderManager
import app.devices5.SaveAdaptiveProfile
import app.devices5.SceneRepository
import app.icon.CustomIcon2
import app.rooms.model.Room
import app.ui.compose5.isVersionAtLeast
import app.ui.compose5.matchesDeviceRule
import app.ui2.IconKeyMapper
import app.ui2.IconUtils2
import app.ui2.toProductIcon
import app.ui2.toProductPicture
import bridge.LegacyHomeRepoBridge
import com.selravik.system2.data.model.dto.device.DeviceCapabilitiesDTO
import com.selravik.system2.data.model.dto.device.DeviceTypeDTO
import com.selravik.system2.data.model.dto.device.attributes.AdaptiveProfileDTO
import com.selravik.system2.data.model.dto.device.attributes.DeviceAdaptiveProfileDTO
import com.selravik.system2.data.model.dto.device.attributes.StateAttributesDTO
import com.selravik.system2.data.model.dto.room.RoomDTO
import com.selravik.system2.data.model.dto.scene.SceneSpecificationDTO
import com.selravik.system2.domain.model.autogen.ProductIcon
import com.selravik.system2.domain.model.autogen.ProductPicture
import com.selravik.system2.domain.model.device.AudioClipName
import com.selravik.system2.legacy_core.model.Device
import com.selravik.system2.legacy_core.model.DeviceUtils
import com.selravik.system2.legacy_core.model.capabilities.CustomName
import com.selravik.system2.legacy_core.network.api.HubApi
import com.selravik.system2.legacy_core.model.ResourceStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.adaptive.toProfileModel
import app.device.model.AdaptiveProfile
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow

/**
 * Each constructor parameter is also exposed as a property of the same name, so bridge callers can
 * reach the repositories directly.
 */
class SmartHomeFacade(
    homeRepo: HubRepository,
    scenesRepository: SceneRepository,
    devicesRepository: DevicesRepository,
    roomsRepository: RoomOrderManager,
    musicRepository: HomeStateCollector,
) : LegacyHomeRepoBridge {
    val homeRepo: HubRepository = homeRepo
    val scenesRepository: SceneRepository = scenesRepository
    val devicesRepository: DevicesRepository = devicesRepository
    val roomsRepository: RoomOrderManager = roomsRepository
    override val musicRepository: HomeStateCollector = musicRepository
    /**
     * Reads homeRepo.hubState once, at construction, and keeps that reference.
     */
    val hubSession = homeRepo.hubState

    /**
     * Emits the first profile of the repository's adaptive-profile list as a model, or null when
     * the list is null or empty.
     */
    override val adaptiveProfile: Flow<AdaptiveProfile?> =
        (devicesRepository as DevicesRepositoryImpl).adaptiveProfilesState.map { it?.firstOrNull()?.toProfileModel() }

    /**
     * Returns null only when there is no active connection. A connection without an authorization
     * header still yields a pair, with an empty token.
     */
    override fun getHomeInfo(): Pair<String, HubApi?>? {
        val conn = homeRepo.getActiveConnection() ?: return null
        val token = conn.authorizationHeader() ?: ""
        return Pair(token, conn.hubApi)
    }

    /**
     * Passes newIcon and deviceId to updateDeviceIcon with a null room, then suspends until the
     * first non-Loading status.
     */
    suspend fun renameDevice(
        homeId: String,
        deviceId: String,
        newIcon: String,
    ) = (devicesRepository as DevicesRepositoryImpl).updateDeviceIcon(homeId, newIcon, deviceId, null)
        .firstOutcome()

    /**
     * collect() drains the whole flow and discards its values, so this suspends until
     * setRemoteDevices completes.
     */
    override suspend fun sendCommand(
        remoteId: String,
        deviceSetId: List<String>,
    ) {
        (devicesRepository as DevicesRepositoryImpl).setRemoteDevices(remoteId, deviceSetId).collect()
    }

    /**
     * When apiVersion is null or blank, the elvis falls through to true, so the legacy-trigger
     * migration is applied.
     */
    override suspend fun updateScene(sceneSpecification: SceneSpecificationDTO) {
        // Hubs without a known API version of at least 1.3.0 get the migrated specification
        val shouldMigrate =
            scenesRepository.homeRepository.apiVersion
                ?.takeUnless { it.isBlank() }
                ?.let { !isVersionAtLeast(it, "1.3.0") } ?: true
        val scene =
            if (shouldMigrate) {
                SceneRepository.migrateLegacyTriggers(sceneSpecification)
            } else {
                sceneSpecification
            }
        // With no active connection or no token, the method returns without sending and reports
        // nothing to the caller.
        val conn = scenesRepository.homeRepository.getActiveConnection()
        val token = conn?.authorizationHeader() ?: return
        val api = scenesRepository.homeRepository.getActiveConnection()?.hubApi ?: return
        // The scene id comes from the incoming specification, while the body is the possibly
        // migrated copy.
        api.updateScene(token, sceneSpecification.id, scene)
    }

    override suspend fun createScene(sceneSpecification: SceneSpecificationDTO) {
        scenesRepository.createScene(sceneSpecification)
    }

    override suspend fun removeScene(sceneId: String) {
        scenesRepository.deleteScene(sceneId)
    }

    override suspend fun triggerScene(sceneId: String) {
        scenesRepository.triggerScene(sceneId)
    }

    /**
     * Follows the same token-then-API lookup as updateScene and returns silently if either is
     * missing.
     */
    override suspend fun undoScene(sceneId: String) {
        val conn = scenesRepository.homeRepository.getActiveConnection()
        val token = conn?.authorizationHeader() ?: return
        val api = scenesRepository.homeRepository.getActiveConnection()?.hubApi ?: return
        api.undoScene(token, sceneId)
    }

    override suspend fun setDeviceStates(
        homeId: String,
        states: Array<StateAttributesDTO>,
    ) = (devicesRepository as DevicesRepositoryImpl).updateDeviceState(homeId, states)

    /**
     * The token may be null; it is handed on unchanged, together with an error message that names
     * the profile id.
     */
    override suspend fun updateAdaptiveProfile(profile: AdaptiveProfileDTO) =
        (devicesRepository as DevicesRepositoryImpl).let { repository ->
            val token = repository.hubRepository.getActiveConnection()?.authorizationHeader()
            (
                repository.sendCommand(
                    token,
                    EditAdaptiveProfileFlow(token, profile)::invoke,
                    "Failed to update adaptive profile ${profile.id}",
                )
            ).firstOutcome()
        }

    override suspend fun saveAdaptiveProfile(profile: AdaptiveProfileDTO) =
        (devicesRepository as DevicesRepositoryImpl).let { repository ->
            val token = repository.hubRepository.getActiveConnection()?.authorizationHeader()
            (
                repository.sendCommand(
                    token,
                    SaveAdaptiveProfile(token, profile),
                    "Failed to save adaptive profile ${profile.id}",
                )
            ).firstOutcome()
        }

    /**
     * A null profile is sent as an empty map, and the failure message then reads "adaptive profile
     * null". For example: "Failed to set adaptive profile null on device d1".
     */
    override suspend fun setAdaptiveProfile(
        deviceId: String,
        adaptiveProfile: DeviceAdaptiveProfileDTO?,
    ) = (devicesRepository as DevicesRepositoryImpl).let { repository ->
        val token = repository.hubRepository.getActiveConnection()?.authorizationHeader()
        (
            repository.sendCommand(
                token,
                EditDeviceProfile(
                    token,
                    deviceId,
                    adaptiveProfile ?: emptyMap<String, Any>(),
                ),
                "Failed to set adaptive profile ${adaptiveProfile?.id} on device $deviceId",
            )
        ).firstOutcome()
    }

    /**
     * The DTO takes its id, name, icon key string and color id from room. roomName fills only the
     * first argument of updateDeviceIcon, the same position where renameDevice passes homeId.
     */
    suspend fun createRoom(
        roomName: String,
        room: Room,
    ) = RoomDTO(
        room.id,
        room.name,
        with(IconUtils2) { room.icon.getIconKey() }.toString(),
        room.color.colorId,
    ).let { roomDto ->
        (devicesRepository as DevicesRepositoryImpl).updateDeviceIcon(roomName, null, null, roomDto).firstOutcome()
    }

    /**
     * All the home's devices as the repository last published them (pendingGroups: every value of
     * its device map, by id); every lookup below finds a device in it.
     */
    override fun getDevices(): List<Device> {
        val repository = devicesRepository as DevicesRepositoryImpl
        return repository.pendingGroups
    }

    /**
     * False both when no device has this id and when the device has no deviceSet.
     */
    override fun isDeviceInSet(deviceId: String): Boolean = getDevices().find { it.id == deviceId }?.deviceSet != null

    override fun getDeviceCapabilities(deviceId: String): DeviceCapabilitiesDTO? = getDevices().find { it.id == deviceId }?.capabilities

    /**
     * Uses the first device whose set id matches and returns its set members' ids, or an empty
     * list when no device matches or it has no set members.
     */
    override fun getDeviceSetDeviceIds(deviceSetId: String): List<String> =
        getDevices()
            .find { it.deviceSet?.id == deviceSetId }
            ?.deviceSetDevices
            ?.map { it.id }
            ?: emptyList()

    /**
     * Returns null only when the id is unknown. If a branch yields null, the trailing elvis turns
     * the result into an empty string.
     */
    override fun getDeviceName(deviceId: String): String? {
        val device = getDevices().find { it.id == deviceId } ?: return null
        return when {
            device.isLanroVik2() && device.matchesDeviceRule() == true ->
                DeviceUtils.getCustomNameOrModelForDevice(device)

            // A LanroVik2 device whose rule check is false or null borrows the name of its first
            // sibling that passes the check. With no such sibling, it falls back to its own model.
            device.isLanroVik2() && device.matchesDeviceRule() != true ->
                device.siblingDevices
                    ?.firstOrNull { it.matchesDeviceRule() == true }
                    ?.let { DeviceUtils.getCustomNameOrModelForDevice(it) }
                    ?: device.attributes.model

            else -> {
                // initCapabilities fills deviceCapabilities on first use, so this lookup can
                // change the device object.
                if (device.deviceCapabilities == null) {
                    device.initCapabilities()
                }
                // Set capabilities are used only when the device is in a set and those
                // capabilities exist. Otherwise the device's own capabilities are used.
                val cap =
                    if (device.deviceSet == null || device.deviceSetCapabilities == null) {
                        device.deviceCapabilities
                    } else {
                        device.deviceSetCapabilities
                    }
                // A custom name is resolved only if a CustomName capability is present. Otherwise
                // the model is returned.
                cap?.firstOrNull { it is CustomName }?.let {
                    DeviceUtils.getCustomNameOrModelForDevice(device)
                } ?: device.attributes.model
            }
        } ?: ""
    }

    override fun getDeviceRoom(deviceId: String): RoomDTO? = getDevices().find { it.id == deviceId }?.room

    /**
     * When no device belongs to the set, iconFromKey receives a null key.
     */
    override fun getDeviceSetIcon(deviceSetId: String) =
        IconKeyMapper.iconFromKey(
            getDevices()
                .find { it.deviceSet?.id == deviceSetId }
                ?.deviceSet
                ?.icon,
        )

    override fun getDeviceType(deviceId: String): DeviceTypeDTO? = getDevices().find { it.id == deviceId }?.deviceType

    /**
     * Matches on the nested device.id rather than the top-level id used by the other lookups.
     */
    override fun getDeviceCustomIcon(deviceId: String): CustomIcon2? =
        getDevices()
            .find { it.device.id == deviceId }
            ?.customIcon
            ?.let { IconKeyMapper.iconFromKey(it) }

    /**
     * Falls back to LedBulb whenever the chain yields null, whether the device is missing, has no
     * iconToken, or the token does not map to an icon.
     */
    override fun getProductIcon(deviceId: String): ProductIcon =
        getDevices()
            .find { it.id == deviceId }
            ?.iconToken
            ?.toProductIcon()
            ?: ProductIcon.LedBulb

    /**
     * Falls back to a fixed picture under the same null conditions as getProductIcon.
     */
    override fun getProductPicture(deviceId: String): ProductPicture =
        getDevices()
            .find { it.id == deviceId }
            ?.iconToken
            ?.toProductPicture()
            ?: ProductPicture.Led1536g5e12na

    /**
     * The flow builder wraps PlayAudioClipAction as its body, so the action runs only when
     * firstOutcome collects the flow.
     */
    override suspend fun playAudioClip(
        clipId: Int,
        clip: AudioClipName,
        devicesSetId: String,
    ) = (
        flow(PlayAudioClipAction(devicesRepository as DevicesRepositoryImpl, devicesSetId, clip, clipId))
    ).firstOutcome()
}

/**
 * A hub request's outcome: the first status after Loading, an Error as a failed Result carrying
 * its message.
 */
private suspend fun Flow<ResourceStatus<Unit>>.firstOutcome(): Result<Unit> =
    when (val status = first { it !is ResourceStatus.Loading }) {
        is ResourceStatus.Error -> Result.failure(IllegalStateException(status.message))
        else -> Result.success(Unit)
    }
