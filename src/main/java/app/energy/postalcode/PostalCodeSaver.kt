/*
 * Saves a confirmed postcode into the stored energy state and reports the outcome to
 * PostalCodeViewModel. It reformats the code and writes it over the latest modelState. On success
 * it logs, fetches energy data in commit mode, shows the new code and sends Saved.
 */
package app.energy.postalcode

import kotlinx.coroutines.flow.first
import timber.log.Timber
import postalcode.PostalCodePatterns

data class PostalCodeSaver(
    val viewModel: PostalCodeViewModel,
    val postalCode: String
) {
    suspend fun save() {

        // Puts a space between the pattern's two groups; from here on this reformatted value
        // shadows the constructor's postalCode.
        val postalCode = PostalCodePatterns.splitFivePattern.replace(postalCode, "$1 $2")

        viewModel.updateOnboarding.updateEnergyState(
            viewModel.getOnboarding.energyRepository.modelState.first()
                .copy(postalCode = postalCode)
        ).exceptionOrNull()?.let { throwable ->
            Timber.e(throwable, "Unable to update onboarding")
            // On failure the button stops loading and no Saved event is sent.
            viewModel.updateState { copy(showButtonLoading = false) }
            return
        }
        viewModel.energyAnalytics.logMissingEnergyAnalytics("No analytics for Postcode?")
        // Only a screen opened with commit set to true triggers fetchEnergyData.
        if (viewModel.commitMode) {
            viewModel.analytics.fetchEnergyData()
        }
        viewModel.updateState { copy(code = postalCode, showButtonLoading = false) }

        viewModel.sendEvent(PostalCodeEvent.Saved)
    }
}
