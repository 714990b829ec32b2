/*
 * Suspend function that, given an EnergyManagerAPI, reads the home id from the repository when
 * called and connects that home with the stored request, returning the resulting DTO.
 */
package app.home3

import com.selravik.system2.data.model.dto.energy.home.EnergyHomeDTO
import com.selravik.system2.data.model.dto.energy.home.EnergyHomeRequestDTO
import com.selravik.system2.data.source.api.home.EnergyManagerAPI

class EnergyHomeConnectContinuation(
    private val repository: EnergyHomeRepository,
    private val request: EnergyHomeRequestDTO,
) : suspend (EnergyManagerAPI) -> EnergyHomeDTO {
    override suspend fun invoke(api: EnergyManagerAPI): EnergyHomeDTO {
        val homeId = repository.getHomeId()
        return api.connectEnergyHome(homeId, request)
    }
}
