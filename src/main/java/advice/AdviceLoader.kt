package advice

import feature.BaseFeatureTask
import app.home3.EnergyAdviceRepository
import app.energy6.Advice
import app.energy6.Advice as PropertyAdviceWidget
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

/**
 * Both loaders suspend and pass straight through to the repository, adding no caching.
 */
class AdviceLoader(@JvmField val adviceRepository: EnergyAdviceRepository) : BaseFeatureTask(1, false) {

    @JvmName("loadAdvice")
    suspend fun loadAdvice() = adviceRepository.fetchAdvice()

    @JvmName("loadAdviceFor")
    suspend fun loadAdviceFor(widget: PropertyAdviceWidget) = adviceRepository.updateAdvice(widget)

    /**
     * The advice with [adviceId] from the repository's advice list, again on every change of the
     * list; nothing while the list is not loaded or does not hold it.
     */
    fun observeAdvice(adviceId: String): Flow<Advice> =
        adviceRepository.state.mapNotNull { advices -> advices?.firstOrNull { it.adviceId == adviceId } }
}
