/*
 * Fetches energy data through the view model's repository, logging any failure instead of throwing
 * it.
 */
package tortatix

import logging.Log2

class EnergyHomeFetcher(private val viewModel: TortaTixViewModel) {

    suspend operator fun invoke() {
        viewModel.energyRepository.fetchEnergyData().onFailure {
            Log2.e(it, "Unable to fetch Energy Home")
        }
    }
}
