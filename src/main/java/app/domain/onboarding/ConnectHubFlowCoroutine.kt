package app.domain.onboarding

import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the hub session flow for the hub to connect,
 * handling each value with [CancelAuthRequestLogger]
 */
class ConnectHubFlowCoroutine(private val viewModel: SceneEditorViewModel) {
  suspend fun run() {
    // Needs hubToConnect to be set. collectLatest cancels handling of a previous value when a
    // newer one arrives.
    viewModel.hubSessionManager.cancelAuthorization(
      viewModel.hubToConnect,
    ).collectLatest(CancelAuthRequestLogger(2, null) as suspend (Any?) -> Unit)
  }
}
