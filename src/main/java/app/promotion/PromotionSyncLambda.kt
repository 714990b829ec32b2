package app.promotion

import app.dashboard.drag.AppContext
import kotlinx.coroutines.CoroutineScope

internal class PromotionSyncLambda(
    private val repository: AppContext,
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is ignored, so every run shows the first step.
     */
    override suspend operator fun invoke(p1: CoroutineScope) {
        repository.showFirstStep()
    }
}
