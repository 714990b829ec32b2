/*
 * Saves an adaptive profile to the hub API under profileId, which must be non-null when invoked or
 * !! throws.
 */
package app.devices5

import com.selravik.system2.data.model.dto.device.attributes.AdaptiveProfileDTO
import com.selravik.system2.legacy_core.network.api.HubApi

class SaveAdaptiveProfile(
    private val profileId: String?,
    private val profile: AdaptiveProfileDTO,
) : suspend (HubApi) -> Unit {
    override suspend fun invoke(api: HubApi) {
        api.saveAdaptiveProfile(profileId!!, profile)
    }
}
