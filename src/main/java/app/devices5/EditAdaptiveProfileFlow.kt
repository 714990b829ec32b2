/*
 * Sends the profile's adaptive schedule to the hub through the given API; a null hub id or
 * schedule throws before any call.
 */
package app.devices5

import com.selravik.system2.data.model.dto.device.attributes.AdaptiveProfileDTO
import com.selravik.system2.legacy_core.network.api.HubApi

class EditAdaptiveProfileFlow(private val hubId: String?, private val profile: AdaptiveProfileDTO) {
    suspend operator fun invoke(api: HubApi) {
        api.editAdaptiveProfile(
            hubId!!,
            profile.id,
            profile.adaptiveSchedule!!,
        )
    }
}
