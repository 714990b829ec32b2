/*
 * A suspend function object that asks the energy API for consumption entries for the repository's
 * home id between from and to. The bounds are sent as ISO date-times and the resolution is sent as
 * a lower-case name.
 */
package app.home3

import com.selravik.system2.data.model.dto.energy.consumption.ConsumptionDTO
import com.selravik.system2.data.source.api.home.EnergyManagerAPI
import com.selravik.system2.domain.model.units.TimeResolution
import app.ui2.TimeUtils
import kotlinx.datetime.LocalDateTime

class EnergyConsumptionFetcher(
    private val repository: EnergyHomeRepository,
    private val from: LocalDateTime,
    private val to: LocalDateTime,
    private val resolution: TimeResolution
) : suspend (EnergyManagerAPI) -> List<ConsumptionDTO> {
    /**
     * The resolution's enum constant name is lower-cased before it is sent.
     */
    override suspend fun invoke(apiService: EnergyManagerAPI) =
        apiService.consumption(
            repository.getHomeId(),
            TimeUtils.formatIsoDateTime(from),
            TimeUtils.formatIsoDateTime(to),
            resolution.name.lowercase()
        )
}
