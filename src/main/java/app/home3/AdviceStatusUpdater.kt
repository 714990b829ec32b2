/*
 * Sends one advice item's new status for the current virtual home to the advice API passed in at
 * call time, mapping the domain status to the DTO value of the same name and sending it as a
 * patch.
 */
package app.home3

import app.energy6.Advice
import app.exception.ThirdReusableException
import com.selravik.system2.data.model.dto.energy.advice.AdviceStatusDTO
import com.selravik.system2.data.model.dto.energy.advice.PatchAdviceDTO
import com.selravik.system2.data.source.api.home.EnergyAdviceAPI
import com.selravik.system2.domain.model.home.energy.AdviceStatus

class AdviceStatusUpdater(
    private val repo: EnergyAdviceRepository,
    private val statusUpdate: Advice
) : suspend (EnergyAdviceAPI) -> Unit {
    override suspend fun invoke(api: EnergyAdviceAPI) {
        // Throws ThirdReusableException without calling the API when no virtual home data is
        // stored.
        val currentHome = repo.homeSmartCloudStorage.virtualHomeData ?: throw ThirdReusableException.INSTANCE
        val homeId = currentHome.id
        val adviceId = statusUpdate.adviceId
        val status = with(repo.mapper) {
            // This when is used as a value and has no else branch, so a new AdviceStatus value
            // stops compilation until it gets a mapping here.
            when (statusUpdate.adviceStatus) {
                AdviceStatus.None -> AdviceStatusDTO.None
                AdviceStatus.Skipped -> AdviceStatusDTO.Skipped
                AdviceStatus.NotRelevant -> AdviceStatusDTO.NotRelevant
                AdviceStatus.Implemented -> AdviceStatusDTO.Implemented
                AdviceStatus.SaveForLater -> AdviceStatusDTO.SaveForLater
            }
        }
        api.updateAdvice(homeId, adviceId, PatchAdviceDTO(status))
    }
}
