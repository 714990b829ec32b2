/*
 * Applies an energy home update DTO to the repository's home, reading the home id at call time and
 * returning nothing.
 */
package app.home3

import com.selravik.system2.data.model.dto.energy.home.EnergyHomeUpdateDTO
import com.selravik.system2.data.source.api.home.EnergyManagerAPI

class UpdateEnergyHome(
    private val owner: EnergyHomeRepository,
    private val update: EnergyHomeUpdateDTO,
) : suspend (EnergyManagerAPI) -> Unit {
    override suspend fun invoke(api: EnergyManagerAPI) {
        api.updateEnergyHome(owner.getHomeId(), update)
    }
}
