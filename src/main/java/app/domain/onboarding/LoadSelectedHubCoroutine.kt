package app.domain.onboarding

import app.hub5.ScanStateHandler
import logging.Log

/**
 * Loads the selected hub and, on success, starts connecting to it
 * unless a connection job is already active.
 * On failure the error message is shown.
 */
class LoadSelectedHubCoroutine(
  private val hubRepository: ScanStateHandler,
  private val viewModel: SceneEditorViewModel,
) {
  suspend fun run() {
    hubRepository.runScanJob().fold(
      onSuccess = {
        viewModel.hubToConnect = it
        if (viewModel.loadJob?.isActive != true) {
          viewModel.loadJob = viewModel.executeOperation(block = { ConnectHubCoroutine(viewModel).run() })
        }
      },
      onFailure = {
        Log.e(it, "Unable to get selected hub")
        viewModel.updateState {
          copy(
            showErrorMessage = true,
          )
        }
      },
    )
  }
}
