package app.home3

import com.selravik.system2.data.source.api.home.EnergyManagerAPI

class EnergyHomeFetcher(private val repository: HomeEnergyRepository) {
    /**
     * Fetches the energy home for the repository's home id, read on each call.
     */
    suspend fun fetch(apiService: EnergyManagerAPI) =
        apiService.energyHome(repository.getHomeId())
}
