package app.scenes.trigger

import app.device.model.Coordinates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

class CheckLocationStateJob(private val viewModel: SunsetTriggerViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only the first hub emission is read. A null hub or coordinates count as missing.
        val hasLocation = viewModel.analytics.hubRepository.hubFlow.first()?.coordinates is Coordinates
        if (!hasLocation) {
            viewModel.updateState(UpdateStateReducer(5))
        }
    }
}
