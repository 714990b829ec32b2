package app.home4

import app.logging.Logger
import kotlinx.coroutines.flow.collect

internal class SceneTriggerCall(
  private val owner: SceneEditViewModel,
  private val sceneId: String,
) {
  suspend fun trigger() {
    // A failure is only logged, so the caller never sees the exception.
    runCatching {
      owner.iconCatalog.triggerScene(sceneId).collect()
    }.onFailure {
      Logger.error("Failed to trigger scene with id $sceneId")
    }
  }
}
