/*
 * A suspend function object that calls consumptionCategories for the repository's home id over the
 * from–to window, with both bounds formatted by TimeUtils.formatIsoDateTime.
 */
package app.home3

import com.selravik.system2.data.model.dto.energy.consumption.ConsumptionResponseDTO
import com.selravik.system2.data.source.api.home.EnergyManagerAPI
import app.ui2.TimeUtils
import kotlinx.datetime.LocalDateTime

class EnergyCategoriesFetcher(
    private val repository: EnergyHomeRepository,
    private val from: LocalDateTime,
    private val to: LocalDateTime
) : suspend (EnergyManagerAPI) -> ConsumptionResponseDTO {
    /**
     * The home id is read on each invoke, not at construction.
     */
    override suspend fun invoke(apiService: EnergyManagerAPI) =
        apiService.consumptionCategories(
            repository.getHomeId(),
            TimeUtils.formatIsoDateTime(from),
            TimeUtils.formatIsoDateTime(to)
        )
}
