/*
 * Sends the analytics consent flag through toggleAnalytics, to the URL given at construction or,
 * when that is null, the fixed consent endpoint.
 */
package app.home3

import com.selravik.system2.data.model.dto.energy.home.EnergyAnalyticsUpdateDTO
import com.selravik.system2.data.source.api.home.EnergyManagerAPI

class EnableAnalytics(
    private val enabled: Boolean,
    private val url: String? = null,
) {
    suspend operator fun invoke(api: EnergyManagerAPI): Any {
        val dto = EnergyAnalyticsUpdateDTO(enabled)
        return api.toggleAnalytics(
            url ?: "https://energy-services.example/energy-management/v1/consent/",
            dto
        )
    }
}
