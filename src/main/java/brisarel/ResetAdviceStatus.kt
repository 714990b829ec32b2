/*
 * Saves the advice back to status None. A failure is logged and sets showError; a success sends
 * the home event.
 */
package brisarel

import app.energy6.Advice
import app.logging.Log2
import com.selravik.system2.domain.model.home.energy.AdviceStatus

internal suspend fun ResetAdviceStatus(viewModel: AdviceViewModel, advice: Advice) {
  viewModel.tracker.loadAdviceFor(advice.copy(adviceStatus = AdviceStatus.None))
    .onFailure { cause ->
      Log2.error(cause)
      viewModel.updateState { copy(showError = true) }
    }.onSuccess {
      viewModel.sendEvent(EnergyRoutes.HOME)
    }
}
