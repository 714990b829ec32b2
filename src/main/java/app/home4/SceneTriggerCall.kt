package app.home4

import app.logging.Logger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.collect

internal class SceneTriggerCall(
  private val owner: SceneEditViewModel,
  private val sceneId: String,
) {
  suspend fun trigger() {
    // A failure is only logged with its cause, so the caller never sees it; cancellation is rethrown.
    runCatching {
      owner.iconCatalog.triggerScene(sceneId).collect()
    }.onFailure {
      if (it is CancellationException) throw it
      Logger.error("Failed to trigger scene with id $sceneId: $it")
    }
  }
}
