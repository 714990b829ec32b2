package app.scenes4

import app.trigger.ui.TriggerEvent
import kotlinx.coroutines.CoroutineScope

// Loads through the view model; dismisses on success, otherwise shows the cancel dialog state.
class FetchCoroutine(val viewModel: DeviceConfigViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        // Success sends a one-off Dismiss event; failure keeps the screen and sets the cancel
        // dialog through case 4.
        val it = viewModel.sensorRepository.load()
        if (it.isSuccess) {
            viewModel.sendEvent(TriggerEvent.Dismiss)
        } else {
            viewModel.updateState(StateUpdateLambda(
                4,
            ))
        }
    }
}
