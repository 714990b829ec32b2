/*
 * Runs after a save: it reloads through the view model's dispatcher, then sends DONE on success or
 * applies the failure reducer otherwise.
 */
package app.trigger.ui

import app.scenes.trigger.UpdateStateReducer

internal class ConfirmCoroutine(private val viewModel: WakeupViewModel) {
    suspend fun run() {
        val load = viewModel.dispatcher.load()
        if (load.isSuccess) {
            viewModel.sendEvent(TriggerEvent.DONE)
        } else {
            viewModel.updateState(UpdateStateReducer(22))
        }
    }
}
