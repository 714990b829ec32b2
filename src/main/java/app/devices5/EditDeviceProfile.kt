/*
 * Edits one device on the hub API by sending a one-element array whose map sets adaptiveProfile; a
 * null hubId throws at !!.
 */
package app.devices5

import com.selravik.system2.legacy_core.network.api.HubApi

class EditDeviceProfile(
    private val hubId: String?,
    private val deviceId: String,
    private val profile: Any,
) : suspend (HubApi) -> Unit {
    override suspend fun invoke(api: HubApi) {
        val data = mapOf(Pair("adaptiveProfile", profile))
        api.editDevice(hubId!!, deviceId, arrayOf(data))
    }
}
