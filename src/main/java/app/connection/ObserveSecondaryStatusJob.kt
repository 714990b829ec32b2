/*
 * Passes each value of the hub repository's wifiAvailable flow to a NetworkStateHandler built for
 * the view model.
 */
package app.connection

import kotlinx.coroutines.flow.collectLatest

class ObserveSecondaryStatusJob(private val viewModel: HubConnectionViewModel) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    // The form CoroutineLauncher.java hands to BuildersKt.launch: the block with its (unused) completion.
    constructor(viewModel: HubConnectionViewModel, completion: kotlin.coroutines.Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = invoke(viewModel)

    suspend operator fun invoke(viewModel: HubConnectionViewModel) {
        // One handler serves the whole collection, and collectLatest cancels its run for an older
        // value once a newer one arrives.
        viewModel.homeRepository.wifiAvailable.collectLatest(
            NetworkStateHandler(
                viewModel, null
            ) as suspend (Boolean) -> Unit
        )
    }
}
