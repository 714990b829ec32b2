package advice

import feature.BaseFeatureTask
import app.home3.EnergyAdviceRepository
import widget.PropertyAdviceWidget

/**
 * Both loaders suspend and pass straight through to the repository, adding no caching.
 */
class AdviceLoader(private val adviceRepository: EnergyAdviceRepository) : BaseFeatureTask() {

    suspend fun loadAdvice() = adviceRepository.fetchAdvice()

    suspend fun loadAdviceFor(widget: PropertyAdviceWidget) = adviceRepository.updateAdvice(widget)
}
