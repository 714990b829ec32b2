/*
 * Pairs optional virtual home storage data with an optional energy zone; either may be null.
 */
package home.profile

import com.selravik.system2.data.model.dto.storage.VirtualHomeDSO
import com.selravik.system2.domain.model.home.energy.EnergyZone

data class HomeSmartCloudData(
    val virtualHomeData: VirtualHomeDSO?,
    val energyZone: EnergyZone?,
)
