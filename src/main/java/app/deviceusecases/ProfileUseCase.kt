package app.deviceusecases

import app.device.model.AdaptiveProfile
import app.repositories.ProfileRepository
import feature.BaseFeatureTask

/**
 * An adaptive profile use case over the profile store ([source], whose profile the screens
 * observe). [mode] picks how [execute] hands a profile to the hub: 1 saves it as a new profile,
 * any other mode updates the stored one.
 */
class ProfileUseCase(val source: ProfileRepository, val mode: Int) : BaseFeatureTask() {

    suspend fun execute(profile: AdaptiveProfile): Result<Unit> = when (mode) {
        1 -> source.saveProfile(profile)
        else -> source.pushProfile(profile)
    }
}
