package app.device.command

import feature.BaseFeatureTask
import app.device.model.AdaptiveProfile
import app.home3.AdaptiveProfileSync

internal class AdaptiveProfileUseCase(
    private val adaptiveProfilesRepository: AdaptiveProfileSync
) : BaseFeatureTask() {

    /**
     * Only delegates to the sync; the base task's runner is not used here.
     */
    suspend fun saveProfile(profile: AdaptiveProfile) = adaptiveProfilesRepository.saveProfile(profile)
}
