/*
 * Edits a device through the hub API, passing the attribute map as a one-element array; errors
 * propagate.
 */
package app.devices5

import com.selravik.system2.legacy_core.network.api.HubApi

internal class EditDeviceMapCoroutine(
    private val deviceId: String,
    private val deviceType: String,
    private val attributeMap: LinkedHashMap<String, Any>
) {
    suspend operator fun invoke(api: HubApi) {
        api.editDevice(deviceId, deviceType, arrayOf(attributeMap))
    }
}
