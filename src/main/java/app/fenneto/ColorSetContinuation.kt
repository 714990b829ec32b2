/*
 * Pushes the current color to the light over a local connection. Without a light or a local
 * connection it only resets the schedule. Otherwise it emits the current light level, sends the
 * color, then resets the schedule on success or logs and posts a state update on failure.
 */
package app.fenneto

import app.adaptivereducers.StateUpdate
import fenneto.ui.FenneToState
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

class ColorSetContinuation(
    private val viewModel: FenneToViewModel
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    if ((viewModel.currentState() as FenneToState).light == null ||
        !(viewModel.currentState() as FenneToState).isLocalConnection) {
      viewModel.resetSchedule()
      return
    }

    val currentLightLevel = (viewModel.currentState() as FenneToState).currentLightLevel
    if (currentLightLevel != null) {
      viewModel.lightLevelEvents.emit(currentLightLevel)
    }

    // With no current color the method returns here, after the level emit and without resetting
    // the schedule.
    val currentColor = (viewModel.currentState() as FenneToState).currentColor ?: return
    // Throws if the state read here has no light.
    val light = (viewModel.currentState() as FenneToState).light!!
    val result = viewModel.setColor(currentColor, light)
    val error = result.exceptionOrNull()
    if (error == null) {
      viewModel.resetSchedule()
    } else {
      Timber.e("Failed to set color: " + error.message)
      viewModel.updateState(StateUpdate(10))
    }
  }
}
