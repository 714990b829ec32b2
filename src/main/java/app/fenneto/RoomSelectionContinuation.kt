/*
 * Sends a single-device action for the state's light, tagged with index, through deviceCommands;
 * with no light in state nothing is sent.
 */
package app.fenneto

import app.action.SingleDeviceAction
import fenneto.ui.FenneToState
import kotlinx.coroutines.CoroutineScope

class RoomSelectionContinuation(
    private val viewModel: FenneToViewModel,
    private val index: Int
) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    val light = (viewModel.currentState() as FenneToState).light
    if (light != null) {
      viewModel.deviceCommands.send(SingleDeviceAction(light), index)
    }
  }
}
