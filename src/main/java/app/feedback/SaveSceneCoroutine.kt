/*
 * Runs the save sequence for a shortcut button as a coroutine block: store the click pattern, run
 * the shortcut use case for the selected scene, dispatch the click trigger, then commit the store.
 * A failed step stops the sequence. A failure in the first step is only logged. Every outcome
 * after that ends with one EnergyStateReducer update, whose code marks where the sequence stopped.
 */
package app.feedback

import app.scene.trigger.ClickPatternTriggerImpl
import app.energy4.EnergyStateReducer
import app.device.model.BatteryProductItem
import logging.Log2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SaveSceneCoroutine(
    private val viewModel: ShortcutViewModel,
    private val shortcutButton: BatteryProductItem,
) : suspend (CoroutineScope) -> Unit {

    // The form ScenesLauncher.java hands to CoroutineLauncher.launch: the block with its (unused) completion.
    constructor(viewModel: ShortcutViewModel, shortcutButton: BatteryProductItem, completion: Continuation<*>?) : this(viewModel, shortcutButton)

    override suspend fun invoke(scope: CoroutineScope) = save()

    suspend fun save() {
        val saveResult = viewModel.buttonUseCase.handleClickPattern(
            shortcutButton,
            viewModel.buttonIndex,
            viewModel.clickPattern,
        )
        if (saveResult.isFailure) {
            Log2.error("Failed to save scene")
            return
        }
        // Expects the current state to be a SelectionState; any other type makes the cast throw.
        val state = viewModel.currentState() as SelectionState
        val sceneId = state.selectedScene?.id
        if (sceneId == null) {
            viewModel.update(EnergyStateReducer(17))
            return
        }

        val result = viewModel.shortcutUseCase.execute(sceneId)
        if (result.isFailure) {
            viewModel.update(EnergyStateReducer(20))
            return
        }

        viewModel.clickUseCase.dispatchAction(
            ClickPatternTriggerImpl(
                viewModel.buttonIndex,
                viewModel.clickPattern,
                shortcutButton,
            )
        )

        // Commit runs only after the trigger dispatch, and its result alone picks 19 or 18.
        val commit = viewModel.shortcutStore.commit()
        if (commit.isFailure) {
            viewModel.update(EnergyStateReducer(19))
        } else {
            viewModel.update(EnergyStateReducer(18))
        }
    }
}
