package app.home3

import kotlinx.datetime.LocalDate as ExtendedDate
import com.selravik.system2.data.model.dto.energy.price.SpotPriceDTO
import com.selravik.system2.data.source.api.home.EnergyPricesAPI
import com.selravik.system2.domain.model.home.energy.EnergyZone

class FetchSpotPrices(
    private val areaCode: String,
    private val zone: EnergyZone,
    private val period: ExtendedDate,
) : suspend (EnergyPricesAPI) -> List<SpotPriceDTO> {
    override suspend fun invoke(api: EnergyPricesAPI): List<SpotPriceDTO> {
        // The same period text fills both date arguments, so one period is asked for.
        return api.spotPrices(
            areaCode,
            zone.name,
            period.toString(),
            period.toString()
        )
    }
}
