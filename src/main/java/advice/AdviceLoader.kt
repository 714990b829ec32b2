package advice

import base.BaseFeatureTask
import app.home3.EnergyAdviceRepository
import widget.PropertyAdviceWidget

/**
 * Both loaders suspend and pass straight through to the repository, adding no caching.
 */
class AdviceLoader(private val adviceRepository: EnergyAdviceRepository) : BaseFeatureTask(1, false) {

    suspend fun loadAdvice() = adviceRepository.fetchAdvice()

    suspend fun loadAdviceFor(widget: PropertyAdviceWidget) = adviceRepository.updateAdvice(widget)
}
