package app.energy3

import kotlinx.datetime.LocalDate
import timber.log.Timber

import app.cache.RepositoryTask
import app.cache.getConsumption
import app.energy.EnergyUseCase
import app.energy6.EnergyConsumption
import com.selravik.system2.domain.model.home.energy.EnergyConsumptionPeriod
import com.selravik.system2.domain.model.units.TimeResolution

/**
 * Fetches the consumption and the forecast, and fills consumption entries without a value
 * from the forecast entry with the same start and end.
 */
class ConsumptionWithForecast(
    private val holder: RepositoryTask,
    private val date: LocalDate,
    private val period: EnergyConsumptionPeriod,
    private val resolution: TimeResolution,
) {
    suspend operator fun invoke(): List<EnergyConsumption> {
        val current = ArrayList<app.energy6.EnergyConsumption>()
        val forecast = ArrayList<app.energy6.EnergyConsumption>()
        // The use cases' fetchConsumption answers the forecast series; the measured consumption is the repository's.
        (holder.repository as EnergyUseCase).run { execute { energyRepository.getConsumption(date, period, resolution) } }
            .onSuccess {
                current.addAll(it)
            }.onFailure {
                // Failures are only logged. Each fetch then counts as an empty list.
                Log2.warning("Error fetching consumption")
            }

        (holder.dependency as EnergyUseCase).fetchConsumption(date, period, resolution)
            .onSuccess {
                forecast.addAll(it)
            }.onFailure {
                Log2.warning("Error fetching forecast")
            }

        // With no consumption, including after a failed fetch, the forecast is returned as is. It
        // is empty if that fetch failed too.
        if (current.isEmpty()) {
            return forecast
        }

        val consumption = current.map { item ->
            if (item.value == null) {
                // A null entry is replaced only by a forecast entry with the same start and end
                // and a non-null value. The first such entry wins; otherwise the null entry is
                // kept.
                forecast.firstOrNull() {
                    item.start == it.start && item.end == it.end && it.value != null
                } ?: item
            } else {
                item
            }
        }
        return consumption
    }
}
