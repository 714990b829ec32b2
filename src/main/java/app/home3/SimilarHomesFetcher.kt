/*
 * A suspend function object that asks a given EnergyManagerAPI client for the similar-homes report
 * of the repository's home over a fixed start-to-end window.
 */
package app.home3

import com.selravik.system2.data.model.dto.energy.consumption.SimilarHomesReportDTO
import kotlinx.datetime.LocalDateTime as DateTime
import app.ui2.TimeUtils.formatIsoDateTime
import com.selravik.system2.data.source.api.home.EnergyManagerAPI

/**
 * Requests comparable homes for a given date range via [EnergyManagerAPI.similarHomesReport].
 */
class SimilarHomesFetcher(
	private val repository: EnergyHomeRepository,
	private val start: DateTime,
	private val end: DateTime
) : suspend (EnergyManagerAPI) -> SimilarHomesReportDTO {

	/**
	 * The home id is read on each call, and both bounds are formatted by formatIsoDateTime.
	 */
	override suspend fun invoke(client: EnergyManagerAPI): SimilarHomesReportDTO =
		client.similarHomesReport(
			repository.getHomeId(),
			start.formatIsoDateTime(),
			end.formatIsoDateTime()
		)
}
