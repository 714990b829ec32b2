/*
 * A suspend function object that asks a given EnergyManagerAPI client for the forecast of the
 * repository's home between fixed start and end times at a fixed resolution, returning the
 * client's list unchanged.
 */
package app.home3

import kotlinx.datetime.LocalDateTime as DateTime
import com.selravik.system2.data.model.dto.energy.consumption.ConsumptionDTO
import app.ui2.TimeUtils.formatIsoDateTime
import com.selravik.system2.data.source.api.home.EnergyManagerAPI
import com.selravik.system2.domain.model.units.TimeResolution

/**
 * Fetches forecast data from the [EnergyManagerAPI] for a given [start]..[end] [resolution].
 */
class ForecastFetcher(
	private val repository: EnergyHomeRepository,
	private val start: DateTime,
	private val end: DateTime,
	private val resolution: TimeResolution
) : suspend (EnergyManagerAPI) -> List<ConsumptionDTO> {
	override suspend fun invoke(client: EnergyManagerAPI): List<ConsumptionDTO> {
		// The home id is read from the repository on each invocation; the bounds go through
		// formatIsoDateTime and the resolution is sent as its enum name in lower case.
		return client.forecast(
			repository.getHomeId(),
			start.formatIsoDateTime(),
			end.formatIsoDateTime(),
			resolution.name.lowercase()
		)
	}
}
