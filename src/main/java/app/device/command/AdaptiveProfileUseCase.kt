package app.device.command

import app.base.DeviceFilter
import app.device.model.AdaptiveProfile
import app.home3.AdaptiveProfileSync

internal class AdaptiveProfileUseCase(
    private val adaptiveProfilesRepository: AdaptiveProfileSync
) : DeviceFilter(1, false) {

    /**
     * Only delegates to the sync; the DeviceFilter arguments are not used here.
     */
    suspend fun saveProfile(profile: AdaptiveProfile) = adaptiveProfilesRepository.saveProfile(profile)
}
