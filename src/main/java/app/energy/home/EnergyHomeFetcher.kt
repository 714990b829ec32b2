/*
 * Invoking it asks the receiver's energy home use case to fetch energy data.
 */
package app.energy.home

import com.selravik.system2.legacy_app.screens.dashboard.energy.onboarding.info.IkeaAuthCodeReceiver

class EnergyHomeFetcher(
    private val receiver: IkeaAuthCodeReceiver
) {
    suspend operator fun invoke() {
        receiver.fetchEnergyHomeUseCase.fetchEnergyData()
    }
}
