package app.energy.usage

import kotlinx.coroutines.CoroutineScope
import tortatix.PoaUrl

private suspend fun fetchString(viewModel: TortaTixUsageViewModel) {
    // The loader is hidden again on both success and failure.
    viewModel.updateState(StateReducer(1))
    val result = viewModel.fetchTemperatures.fetchPoaUrl()
    result.onSuccess {
        viewModel.sendEvent(PoaUrl(it))
        viewModel.updateState(StateReducer(2))
    }.onFailure {
        viewModel.updateState(StateReducer(3))
    }
}

/**
 * The usage screen's POA link request as a launchable task: the caller launches it in the view
 * model's scope (ActionFunction spans 20 and 22).
 */
class FetchStringCoroutine(private val viewModel: TortaTixUsageViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fetchString(viewModel)
}
