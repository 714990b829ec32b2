/*
 * Flags the ConfigureState as saving, resets the home state through pendingTracker, then awaits
 * scenesFetcher.load(); success becomes a toolbar-style event, and failure either restyles the
 * state or only logs.
 */
package app.scenes4

import app.device.flow.HomeStateSource
import app.form.ConfigureState
import app.form.ToolbarStyle
import app.logging.Log2
import kotlinx.coroutines.CoroutineScope

// Marks the state as saving, resets the home state, loads and reports the outcome.
class InitialLoadCoroutine(val viewModel: DashboardViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        viewModel.updateState(StateUpdateLambda(
            0,
        ))
        HomeStateSource.resetHome(viewModel.pendingTracker)
        val result = viewModel.scenesFetcher.load()
        if (result.isSuccess) {
            // The state is read after load returns, so flags changed while suspended count;
            // isSensor is checked first, so a sensor scene that is also editing gets Primary.
            if ((viewModel.state as ConfigureState).isSensor) {
                viewModel.sendEvent(ToolbarStyle.Primary)
            } else if ((viewModel.state as ConfigureState).editing) {
                viewModel.sendEvent(ToolbarStyle.Tertiary)
            } else {
                viewModel.sendEvent(ToolbarStyle.Quaternary)
            }
            return
        }
        // Only this both-false failure clears saving via case 1.
        if (!(viewModel.state as ConfigureState).editing && !(viewModel.state as ConfigureState).isSensor) {
            viewModel.updateState(StateUpdateLambda(
                1,
            ))
            return
        }
        Log2.log("Failed to update scene")
    }
}
