/*
 * A suspend function object that returns the raw Retrofit Response from energyHome for the
 * repository's home id, so callers see status and body.
 */
package app.home3

import com.selravik.system2.data.model.dto.energy.home.EnergyHomeDTO
import retrofit2.Response
import com.selravik.system2.data.source.api.home.EnergyManagerAPI

class EnergyHomeFetcher(private val repository: HomeEnergyRepository) : suspend (EnergyManagerAPI) -> Response<EnergyHomeDTO> {
    override suspend fun invoke(apiService: EnergyManagerAPI) =
        apiService.energyHome(repository.getHomeId())
}
