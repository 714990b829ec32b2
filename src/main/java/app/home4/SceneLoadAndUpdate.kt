/*
 * Watches one scene and the device list together and rebuilds the scene edit state whenever either
 * changes.
 */
package app.home4

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

internal class SceneLoadAndUpdate(
  private val owner: SceneEditViewModel,
  private val sceneId: String,
) {
  suspend fun loadAndUpdate() {
    // The combine emits only after both flows have emitted once; collectLatest drops an unfinished
    // update when a newer pair arrives.
    owner.sceneLoader.repository.observeScene(sceneId)
      .combine(owner.deviceSource.observeDevices()) { scene, devices ->
        scene to devices
      }.collectLatest(SceneStateUpdater(owner, sceneId)::emit)
  }
}
