package app.energy3

import kotlinx.datetime.LocalDate
import app.energy.EnergyUseCase
import app.energy6.SpotPrice

/**
 * Fetches the spot prices for the given date.
 */
class IntervalFetch(
    private val repository: EnergyUseCase,
    private val date: LocalDate,
) {
    suspend operator fun invoke(): List<SpotPrice> {
        // Nothing is caught here, so any failure from getSpotPrices reaches the caller.
        return repository.energyRepository.getSpotPrices(date)
    }
}
