/*
 * Suspend function over the energy API that fetches the similar-homes group, reading the home id
 * from the repository on each call.
 */
package app.home3

import com.selravik.system2.data.model.dto.energy.consumption.SimilarHomesGroupDTO
import com.selravik.system2.data.source.api.home.EnergyManagerAPI

class SimilarHomesFetcher2(
    private val source: EnergyHomeRepository,
) : suspend (EnergyManagerAPI) -> SimilarHomesGroupDTO {
    override suspend fun invoke(api: EnergyManagerAPI) = api.similarHomesGroup(source.getHomeId())
}
