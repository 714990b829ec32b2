/*
 * Runs a save on the view model while publishing its progress in the state flow: the state moves
 * to SAVING, a callback is posted to the scheduler queue, and then the timer's save result sets
 * SUCCESS or FAILURE.
 */
package app.dashboard

import app.callbacks.ViewModelCallback
import com.selravik.system2.screen.dashboard.scenes.endtrigger.SaveState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class SaveStateContinuationTest(private val viewModel: DelayEndTriggerViewModel) {
  private fun MutableStateFlow<DelayEndTriggerUiState>.setSaveState(value: SaveState) {
    update { it.copy(saveState = value) }
  }

  suspend fun run() {
    viewModel.state.apply {
      setSaveState(SaveState.SAVING)
      viewModel.scheduler.queue.post(ViewModelCallback(viewModel, 1))
      if (viewModel.timer.save().isFailure) {
        setSaveState(SaveState.FAILURE)
      } else {
        setSaveState(SaveState.SUCCESS)
      }
    }
  }
}
