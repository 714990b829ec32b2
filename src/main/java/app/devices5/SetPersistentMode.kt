/*
 * Turns the hub's persistent mode on or off by sending isActive; hubId must be non-null when
 * invoked or !! throws.
 */
package app.devices5

import com.selravik.system2.data.model.dto.hub.PersistentModeDTO
import com.selravik.system2.legacy_core.network.api.HubApi

class SetPersistentMode(
    private val hubId: String?,
    private val persistent: Boolean,
) : suspend (HubApi) -> Unit {
    override suspend fun invoke(api: HubApi) {
        val payload = PersistentModeDTO(isActive = persistent)
        api.setPersistentMode(hubId!!, payload)
    }
}
