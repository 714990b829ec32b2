package app.home3

import com.selravik.system2.data.source.api.home.EnergyManagerAPI
import app.ui2.TimeUtils
import kotlinx.datetime.LocalDateTime

class EnergyCategoriesFetcher(
    private val repository: HomeEnergyRepository,
    private val from: LocalDateTime,
    private val to: LocalDateTime
) {
    /**
     * Both bounds are sent as ISO date-time strings; unlike consumption, no resolution is passed.
     */
    suspend fun fetch(apiService: EnergyManagerAPI) =
        apiService.consumptionCategories(
            repository.getHomeId(),
            TimeUtils.formatIsoDateTime(from),
            TimeUtils.formatIsoDateTime(to)
        )
}
