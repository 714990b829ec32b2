package app.continuations

import app.devices.onboarding.ConfigMapperFunction
import repository.EditScenesRepository
import task.BaseFeatureTask

class EditSceneActionHandler(
    val repository: EditScenesRepository,
    val kind: Int,
) : BaseFeatureTask(1, false) {
    suspend fun execute() =
        when (kind) {
            0 -> runTask(taskContext as ConfigMapperFunction) {
                repository.activateScene()
                // The repository result is discarded, so both branches return Unit.
                Unit
            }
            else -> runTask(taskContext as ConfigMapperFunction) {
                repository.deactivateScene()
                Unit
            }
        }
}
