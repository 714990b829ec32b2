package app.sceneusecases

import feature.BaseFeatureTask
import repository.EditScenesRepository
import scene.BasicSceneId

/**
 * One scene step of the scene details (StateMapper kind 4 builds kinds 1, 4 and 3 over one scene store):
 * kind 1 selects the scene with the given id (the store then holds it in sceneState), 4 switches the
 * selected scene on, 3 switches it off. A failure comes back as the Result's failure.
 */
class SceneUseCase(
    private val repository: EditScenesRepository,
    private val kind: Int,
) : BaseFeatureTask() {

    /** Kind 1's step: the scene [sceneId] becomes the selected one. */
    suspend operator fun invoke(sceneId: String): Result<Unit> =
        execute { repository.selectScene(BasicSceneId(sceneId)).getOrThrow() }

    /** Kinds 4 and 3: the selected scene switched on (4) or off (3). */
    suspend operator fun invoke(): Result<Unit> = execute {
        when (kind) {
            4 -> repository.activateScene()
            else -> repository.deactivateScene()
        }.getOrThrow()
    }
}
