/*
 * Feeds each value of the hub repository's wifiConnectedState to a ConnectivityToggleHandler,
 * which HubConnectionViewModel.onStateChanged also runs before HubStatusHandler.
 */
package app.connection

import kotlinx.coroutines.flow.collectLatest

class ObserveHubStatusJob(private val viewModel: HubConnectionViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // The form CoroutineLauncher.java hands to BuildersKt.launch: the block with its (unused) completion.
    constructor(viewModel: HubConnectionViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke(viewModel)

    suspend operator fun invoke(viewModel: HubConnectionViewModel) {
        // With collectLatest, a new Wi-Fi value cancels a handler run still suspended on the
        // previous one.
        viewModel.homeRepository.wifiConnectedState.collectLatest(
            ConnectivityToggleHandler(
                viewModel, null
            ) as suspend (Boolean) -> Unit
        )
    }
}
