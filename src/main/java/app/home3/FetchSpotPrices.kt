package app.home3

import kotlinx.datetime.LocalDate as ExtendedDate
import com.selravik.system2.data.source.api.home.EnergyPricesAPI
import com.selravik.system2.domain.model.home.energy.EnergyZone

class FetchSpotPrices(
    private val areaCode: String?,
    private val zone: EnergyZone,
    private val period: ExtendedDate,
) : suspend (EnergyPricesAPI) -> SpotPriceListDTOs {
    override suspend fun invoke(api: EnergyPricesAPI): SpotPriceListDTOs {
        // The same period text fills both date arguments, so one period is asked for; a null
        // areaCode is passed through as is.
        return api.spotPrices(
            areaCode,
            zone.name,
            period.toString(),
            period.toString()
        )
    }
}
