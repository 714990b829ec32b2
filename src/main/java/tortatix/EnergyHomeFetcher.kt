package tortatix

import timber.log.Timber

class EnergyHomeFetcher(private val viewModel: TortaTixViewModel) {

    suspend operator fun invoke() {
        // A failure is only logged, so the caller sees no error and nothing retries.
        viewModel.energyRepository.fetchEnergyData().onFailure {
            Timber.e(it, "Unable to fetch Energy Home")
        }
    }
}
