package app.devices5

import com.selravik.system2.data.model.dto.home.LegacyHomeDTO
import com.selravik.system2.data.model.socket.SocketEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest

/** The home that CollectHubStateCoroutine hands on (HomeResponseHandler passes it as a LegacyHomeDTO). */
typealias HomeState = LegacyHomeDTO

/** The hub's current home, null while none is loaded (the form CollectHubStateCoroutine reads). */
internal fun HubRepository.getHomeState(): StateFlow<LegacyHomeDTO?> = legacyHomeState

/** The socket events of whichever hub connection is active (the form ObserveConnectionCoroutine reads). */
internal fun HubRepository.getConnectionState(): Flow<SocketEvent> =
    activeConnection.filterNotNull()
        .flatMapLatest { it.webSocketConnection.message }
        .filterNotNull()

// The hub API's calls with the authorization header named `token`, the name the device-set and device steps
// (CreateDeviceSetFlow, UpdateDeviceFlow, DeleteDeviceSet, PlayAudioClipAction) pass it by.

internal suspend fun com.selravik.system2.legacy_core.network.api.HubApi.updateDeviceSet(
    token: String,
    deviceSetId: String,
    deviceSetUpdateAttributes: com.selravik.system2.data.model.dto.device.DeviceSetUpdateAttributesDTO,
) = updateDeviceSet(authorization = token, deviceSetId = deviceSetId, deviceSetUpdateAttributes = deviceSetUpdateAttributes)

internal suspend fun com.selravik.system2.legacy_core.network.api.HubApi.updateDeviceSetConfig(
    token: String,
    deviceSetId: String,
    patchDeviceSetConfig: com.selravik.system2.data.model.dto.device.PatchDeviceSetConfigDTO,
) = updateDeviceSetConfig(authorization = token, deviceSetId = deviceSetId, patchDeviceSetConfig = patchDeviceSetConfig)

internal suspend fun com.selravik.system2.legacy_core.network.api.HubApi.deleteDeviceSet(token: String, deviceSetId: String) =
    deleteDeviceSet(authorization = token, deviceSetId = deviceSetId)

internal suspend fun com.selravik.system2.legacy_core.network.api.HubApi.playAudioClipOnSpeaker(
    token: String,
    speakerId: String,
    audioClipAttributes: com.selravik.system2.data.model.dto.device.attributes.AudioClipAttributesDTO,
) = playAudioClipOnSpeaker(authorization = token, speakerId = speakerId, audioClipAttributes = audioClipAttributes)

internal suspend fun com.selravik.system2.legacy_core.network.api.HubApi.editDevice(
    token: String,
    deviceId: String,
    room: Array<Map<String, @JvmSuppressWildcards Any>>,
) = editDevice(authorization = token, deviceId = deviceId, room = room)
