package app.dashboard

import app.continuations.EditScenesFlowProvider
import app.continuations.EditScenesLoader
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation
import scene.DataState

/**
 * The delayed end-trigger screen's view model ([DelayEndTriggerHandler], ScreenContent 21) under the
 * name its scene loader and save continuations use: [EndTriggerViewModel] holds the
 * [DelayEndTriggerUiState] they read and write.
 */
typealias DelayEndTriggerViewModel = EndTriggerViewModel

/** The edited scene as it changes ([EditScenesFlowProvider.observeScenes]), under the name the scene loader calls. */
fun EditScenesFlowProvider.observeScene(): Flow<DataState> = observeScenes()

/** Saves the edited scene to the hub ([EditScenesLoader.load]), under the name the save continuation calls. */
suspend fun EditScenesLoader.save(): Result<Unit> = load()

/**
 * The end-trigger screen's handler of each edited scene (the compiled [StateCollector]: a user
 * scene's name and end delay go into the view model's state) as the suspend function the scene
 * loader's collectLatest takes.
 */
@Suppress("FunctionName", "UNCHECKED_CAST")
fun SceneStateCollector(viewModel: EndTriggerViewModel, continuation: Continuation<*>?): suspend (DataState) -> Unit =
    StateCollector(viewModel, continuation) as suspend (DataState) -> Unit
