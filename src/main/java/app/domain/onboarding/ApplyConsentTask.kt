package app.domain.onboarding

import app.cache.RepositoryTask
import app.hub5.OnboardingStateCheck
import feature.BaseFeatureTask

/**
 * Applies the stored analytics consent to the connected hub (OnboardingStateCheck over the
 * preferences and hub repository of [store]), as a [Result]: the hub-confirm step's repositoryTask.
 */
class ApplyConsentTask(private val store: RepositoryTask) : BaseFeatureTask() {
    suspend fun execute(): Result<Unit> = execute(errorHandler) { OnboardingStateCheck(store).run() }
}
