/*
 * Loads the device shown on the generic control screen. It asks the repository for the product
 * flow of the screen's id, runs that flow on the default dispatcher and hands each emitted value
 * to LoadGenericControlInner.
 */
package app.control.generic

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flowOn

internal class LoadGenericControlCoroutine(
    private val viewModel: GenericControlViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Without an id there is nothing to show, so leave the screen
        val id = viewModel.genericId ?: run {
            viewModel.setState(GoBack)
            return
        }
        val flow = viewModel.repository.getProductItemFlow(id).flowOn(NoOpFlowHandler(viewModel.repository.dispatchers))
        val collector = LoadGenericControlInner(viewModel, null)
        flow.collectLatest(collector)
    }
}
