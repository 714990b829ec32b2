package app.home3

import com.selravik.system2.data.model.dto.energy.consumption.EnergyPoaDTO
import com.selravik.system2.data.source.api.home.EnergyManagerAPI

/**
 * Fetches the signed PoA URL for the current home and appends the expected callback URI.
 */
class PoaUrlFetcher(
	private val repository: EnergyHomeRepository
) : suspend (EnergyManagerAPI) -> String {
	/**
	 * The callback is joined with '&', so the signed URL is expected to already carry a query
	 * string.
	 */
	override suspend fun invoke(client: EnergyManagerAPI): String =
		client.getEnergyProfilePoa(repository.getHomeId()).run {
			"$poASignedUrl&callbackUri=ihs2://dismissPoAWebFlow"
		}
}
