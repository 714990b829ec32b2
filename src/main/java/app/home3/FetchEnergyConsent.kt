package app.home3

import com.selravik.system2.data.model.dto.family.EnergyConsentDTO
import com.selravik.system2.data.source.api.home.EnergyManagerAPI
import retrofit2.Response

class FetchEnergyConsent(private val url: String? = null) : suspend (EnergyManagerAPI) -> Response<EnergyConsentDTO> {
    override suspend fun invoke(api: EnergyManagerAPI): Response<EnergyConsentDTO> {
        // Consent is read from one absolute endpoint (the "energy_consent_endpoint" setting, else the fixed one), with no home id.
        return api.getEnergyConsent(url ?: "https://energy-services.example/energy-management/v1/consent/")
    }
}
