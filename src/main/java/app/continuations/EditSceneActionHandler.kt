/*
 * Runs a scene state change inside the base task's error-handled execute: kind 0 activates the
 * repository's scene, and any other kind deactivates it.
 */
package app.continuations

import repository.EditScenesRepository
import feature.BaseFeatureTask

class EditSceneActionHandler(
    val repository: EditScenesRepository,
    val kind: Int,
) : BaseFeatureTask() {
    @JvmName("execute")
    suspend fun execute() =
        when (kind) {
            0 -> execute(errorHandler) {
                repository.activateScene()
                Unit
            }
            else -> execute(errorHandler) {
                repository.deactivateScene()
                Unit
            }
        }
}
