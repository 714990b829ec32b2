package app.scenes5

import app.continuations.EditScenesFlowProvider
import app.continuations.EditScenesLoader
import kotlinx.coroutines.flow.MutableStateFlow
import repository.EditScenesRepository
import scene.DataState

/*
 * The sensor event action screen's save (SaveSceneCoroutine) under the names it reads: the scene saver
 * and the edited scene's source among the view model's use cases.
 */

/** The use case that saves the edited scene to the hub (the view model's scenesRepo). */
internal val SensorEventActionViewModel.saveScene: EditScenesLoader get() = scenesRepo

/** Saves the edited scene ([EditScenesLoader.load]); the result tells whether the hub took it. */
internal suspend fun EditScenesLoader.execute(): Result<Unit> = load()

/** The edited scene's source (the view model's navController flow provider). */
internal val SensorEventActionViewModel.sceneSource: EditScenesFlowProvider get() = navController

/** The edited-scene repository behind a flow provider. */
internal val EditScenesFlowProvider.editor: EditScenesRepository get() = repository

/** The scene being edited (null until one is selected). */
internal val EditScenesRepository.scene: MutableStateFlow<DataState?> get() = sceneState
