/*
 * Sends one editDevice call through the given HubApi for the stored device, with hubId as the
 * authorization value and the remote links wrapped as the only map of the room array.
 */
package app.devices5

import com.selravik.system2.legacy_core.model.Device
import com.selravik.system2.legacy_core.network.api.HubApi

internal class EditDeviceRemoteLinks(
    private val hubId: String,
    private val device: Device,
    private val remoteLinks: List<*>,
) {
    suspend operator fun invoke(api: HubApi) {
        api.editDevice(
            authorization = hubId,
            deviceId = device.id,
            room = arrayOf(
                mapOf(Pair("remoteLinks", remoteLinks))
            )
        )
    }
}
