/*
 * Collects the view model's scenes, cancelling any unfinished handling of one scene whenever a
 * newer one arrives.
 */
package app.update

import kotlinx.coroutines.flow.collectLatest

suspend fun loadRemoteJob(viewModel: UpdateViewModel) {
    val sceneFlow = viewModel.flowSource.observeScenes()
    sceneFlow.collectLatest(loadRemoteCollector(viewModel))
}
