package app.dashboard

import kotlinx.coroutines.flow.collectLatest

class SceneLoadContinuationTest(private val viewModel: DelayEndTriggerViewModel) {
  suspend fun run() {
    // collectLatest cancels work for a scene value when a newer value arrives.
    viewModel.repository.observeScene().collectLatest(SceneStateCollector(viewModel, null))
  }
}
