/*
 * Coroutine body that watches the view model's data source and passes each promotion result for
 * one e-mail to the view model.
 */
package app.promotion

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.transformLatest

internal class EmailSubmitCollector(
    private val viewModel: PromotionViewModel,
    private val email: String,
    private val onResult: ((String) -> Unit)?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // transformLatest cancels the running promotion request whenever the source emits again.
        viewModel.dataSource.source()
            .transformLatest(EmailSubmitLambda(viewModel, email))
            .collect { result -> viewModel.onPromoteResult(result, onResult) }
    }
}
