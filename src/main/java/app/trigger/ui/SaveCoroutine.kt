/*
 * Dispatches a ScreenEventHandler through the event bus's repository, then reloads through the
 * dispatcher. It sends DONE when the load succeeds and applies a failure reducer when it does not.
 * The view model runs it from reloadScene.
 */
package app.trigger.ui

import app.scenes.trigger.UpdateStateReducer
import app.dashboard.callbacks.ScreenEventHandler

internal class SaveCoroutine(private val viewModel: WakeupViewModel) {
    suspend fun run() {
        viewModel.eventBus.repository.dispatch(ScreenEventHandler(viewModel, 28))
        val load = viewModel.dispatcher.load()
        if (load.isSuccess) {
            viewModel.sendEvent(TriggerEvent.DONE)
        } else {
            viewModel.updateState(UpdateStateReducer(21))
        }
    }
}
