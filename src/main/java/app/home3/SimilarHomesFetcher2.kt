package app.home3

import com.selravik.system2.data.source.api.home.EnergyManagerAPI

class SimilarHomesFetcher2(
    private val source: HomeEnergyRepository,
) {
    /**
     * Queries the given API with the repository's current home id on every call.
     */
    suspend fun invoke(api: EnergyManagerAPI) = api.similarHomesGroup(source.getHomeId())
}
