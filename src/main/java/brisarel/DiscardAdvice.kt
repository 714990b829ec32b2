/*
 * Saves the current advice as NotRelevant, setting a saving flag while the tracker call runs. On
 * success it hides the discard tip and sends the home event; on failure it logs the cause and
 * clears the flag.
 */
package brisarel

import app.logging.Log2
import com.selravik.system2.domain.model.home.energy.AdviceStatus

internal suspend fun DiscardAdvice(viewModel: AdviceViewModel) {
  // Does nothing when the state holds no advice.
  viewModel.currentState().advice?.let { advice ->
    viewModel.updateState { copy(savingDiscardTip = true) }
    viewModel.tracker.loadAdviceFor(advice.copy(adviceStatus = AdviceStatus.NotRelevant))
      .onSuccess {
        viewModel.updateState {
          copy(
            showDiscardTip = false,
            savingDiscardTip = false
          )
        }
        viewModel.sendEvent(EnergyRoutes.HOME)
      }.onFailure { cause ->
        Log2.error(cause)
        viewModel.updateState {
          copy(savingDiscardTip = false)
        }
      }
  }
}
