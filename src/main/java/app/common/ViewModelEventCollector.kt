package app.common

import app.promotion.PromotionViewModel
import com.selravik.system2.legacy_app.screens.dashboard.settings.promotion.PromotionState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Hands a repository's events to a view model, chosen by kind. Kind 11: the promotion
 * repository's steps to the promotion screen's view model (CollectPromotionFlow).
 */
class ViewModelEventCollector(private val viewModel: Any, private val kind: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            else -> (viewModel as PromotionViewModel).onPromotionEvent(value as PromotionState)
        }
    }
}
