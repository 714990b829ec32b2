/*
 * Collects the repository's scene flow and hands each emitted scene to one DayMatchCoroutine built
 * for this view model.
 */
package app.trigger.ui

import kotlinx.coroutines.flow.collectLatest

internal class InitialLoadCoroutine(private val viewModel: WakeupViewModel) {
    suspend fun run() {
        viewModel.repository.observeScenes().collectLatest(DayMatchCoroutine(viewModel)::invoke)
    }
}
