package app.core2

import app.devices5.DeviceRepository
import app.devices5.HubRepository
import app.hub.network.HubSession
import com.selravik.system2.legacy_core.model.Device
import com.selravik.system2.legacy_core.network.api.HubApi

// What TaggedHolder's room deletion (kind 9, moveDevicesAndDeleteRoom) reads, under the names it uses.

/** The hub session the app is connected through, or null while there is none. */
internal fun HubRepository.currentSession(): HubSession? = getActiveConnection()

/** The session's Authorization header value. */
internal fun HubSession.accessToken(): String? = authorizationHeader()

/** The session's REST API. */
internal val HubSession.api: HubApi
    get() = hubApi

/** The home's devices as the repository's device list last gave them. */
internal val DeviceRepository.devices: List<Device>
    get() = pendingDevices
