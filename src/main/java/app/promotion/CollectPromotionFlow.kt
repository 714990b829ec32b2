/*
 * Collects the events of the events use case's repository into a ViewModelEventCollector and skips
 * any event equal to the one before it; if the repository is not a PromotionRepository, the cast
 * throws.
 */
package app.promotion

import app.common.ViewModelEventCollector
import app.repository.PromotionRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.distinctUntilChanged

/** Collects the repository's events into the view model. */
class CollectPromotionFlow(val viewModel: PromotionScreenViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        (viewModel.eventsUseCase.repository as PromotionRepository).events.distinctUntilChanged()
            .collect(ViewModelEventCollector(viewModel, 11))
    }
}
