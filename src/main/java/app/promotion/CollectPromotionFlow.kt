package app.promotion

import app.common.ViewModelEventCollector
import app.repository.PromotionRepository
import kotlinx.coroutines.CoroutineScope
import si.B0_2

/** Collects the repository's events into the view model. */
class CollectPromotionFlow(val viewModel: PromotionScreenViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The repository must be a PromotionRepository or the cast throws. The collector runs
        // until the calling scope is cancelled.
        B0_2.p((viewModel.eventsUseCase.repository as PromotionRepository).events)
            .collect(ViewModelEventCollector(viewModel, 11))
    }
}
