package bridge

import app.device.model.AdaptiveProfile
import app.devices5.HomeStateCollector
import app.icon.CustomIcon2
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
import com.selravik.system2.legacy_core.network.api.HubApi
import kotlinx.coroutines.flow.Flow

/**
 * The newer repositories' way into the legacy home: the connected hub's token and API, its
 * scenes and device states, and lookups over the legacy device list (app.flow3.SmartHomeFacade
 * implements it).
 */
interface LegacyHomeRepoBridge {
    /** The hub's music/home state source. */
    val musicRepository: HomeStateCollector

    /** The home's adaptive profile (the first the hub lists) as the app's model; null without one. */
    val adaptiveProfile: Flow<AdaptiveProfile?>

    /** The authorization header and hub API of the active connection; null when not connected. */
    fun getHomeInfo(): Pair<String, HubApi?>?

    /** Sets the devices (ids) the remote controls: its remote links. */
    suspend fun sendCommand(remoteId: String, deviceSetId: List<String>)

    suspend fun updateScene(sceneSpecification: SceneSpecificationDTO)

    suspend fun createScene(sceneSpecification: SceneSpecificationDTO)

    suspend fun removeScene(sceneId: String)

    suspend fun triggerScene(sceneId: String)

    suspend fun undoScene(sceneId: String)

    suspend fun setDeviceStates(homeId: String, states: Array<StateAttributesDTO>): Result<Unit>

    suspend fun updateAdaptiveProfile(profile: AdaptiveProfileDTO): Result<Unit>

    suspend fun saveAdaptiveProfile(profile: AdaptiveProfileDTO): Result<Unit>

    /** A null profile clears the device's adaptive profile. */
    suspend fun setAdaptiveProfile(deviceId: String, adaptiveProfile: DeviceAdaptiveProfileDTO?): Result<Unit>

    /** Plays clip at volume on the speaker (or speaker set) with the given id. */
    suspend fun playAudioClip(volume: Int, clip: AudioClipName, speakerId: String): Result<Unit>

    fun getDevices(): List<Device>

    fun isDeviceInSet(deviceId: String): Boolean

    fun getDeviceCapabilities(deviceId: String): DeviceCapabilitiesDTO?

    fun getDeviceSetDeviceIds(deviceSetId: String): List<String>

    fun getDeviceName(deviceId: String): String?

    fun getDeviceRoom(deviceId: String): RoomDTO?

    fun getDeviceSetIcon(deviceSetId: String): CustomIcon2

    fun getDeviceType(deviceId: String): DeviceTypeDTO?

    fun getDeviceCustomIcon(deviceId: String): CustomIcon2?

    fun getProductIcon(deviceId: String): ProductIcon

    fun getProductPicture(deviceId: String): ProductPicture
}
