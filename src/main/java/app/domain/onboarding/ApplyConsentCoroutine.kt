package app.domain.onboarding

import logging.Log

/**
 * Applies the consent state to the hub and logs the outcome
 */
class ApplyConsentCoroutine(private val viewModel: SceneEditorViewModel) {
  suspend fun run() {
    // A failure is only logged and never rethrown, so callers cannot detect it.
    val result = viewModel.repositoryTask.execute()
    val e = result.exceptionOrNull()
    if (e == null) {
      Log.d("Applied consent to Hub")
    } else {
      Log.e(e, "Unable to apply consent to Hub")
    }
  }
}
