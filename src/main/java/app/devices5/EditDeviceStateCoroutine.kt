/*
 * Edits a device through the hub API, sending the state attributes as a one-element array. No
 * status is emitted and errors reach the caller.
 */
package app.devices5

import com.selravik.system2.data.model.dto.device.attributes.StateAttributesDTO
import com.selravik.system2.legacy_core.network.api.HubApi

internal class EditDeviceStateCoroutine(
    private val deviceId: String,
    private val deviceType: String,
    private val stateAttributes: StateAttributesDTO
) {
    suspend operator fun invoke(api: HubApi) {
        api.editDevice(deviceId, deviceType, arrayOf(stateAttributes))
    }
}
