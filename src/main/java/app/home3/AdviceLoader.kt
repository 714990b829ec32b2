/*
 * Loads energy advice for the current virtual home through the advice API passed in at call time,
 * asking for it in a language chosen from the device's locale.
 */
package app.home3

import android.os.LocaleList
import app.exception.ThirdReusableException
import com.selravik.system2.data.model.dto.energy.advice.AdviceDTO
import com.selravik.system2.data.model.dto.energy.advice.AdviceLanguageDTO
import com.selravik.system2.data.source.api.home.EnergyAdviceAPI

class AdviceLoader(private val repo: EnergyAdviceRepository) : suspend (EnergyAdviceAPI) -> List<AdviceDTO> {
    override suspend operator fun invoke(api: EnergyAdviceAPI): List<AdviceDTO> {
        // Throws ThirdReusableException before any API call when no virtual home data is stored.
        val currentHome = repo.homeSmartCloudStorage.virtualHomeData ?: throw ThirdReusableException.INSTANCE
        val homeId = currentHome.id
        // Only the first entry of the default locale list counts: "sv" selects Swedish, and every
        // other language, "en" included, gives English.
        val language = LocaleList.getDefault()[0].language
        val languageDTO = when (language) {
            "sv" -> AdviceLanguageDTO.Swedish
            "en" -> AdviceLanguageDTO.English
            else -> AdviceLanguageDTO.English
        }
        return api.getAdvice(homeId, null, languageDTO.languageCode, 100)
    }
}
