/*
 * Saves the given advice as Implemented. It first clears the success and error flags, so only a
 * failure of this call sets showError; success changes no state here.
 */
package brisarel

import app.energy6.Advice
import app.logging.Log2
import com.selravik.system2.domain.model.home.energy.AdviceStatus

internal suspend fun MarkAdviceImplemented(viewModel: AdviceViewModel, advice: Advice) {
  viewModel.updateState { copy(showSuccessScreen = false, showError = false) }
  viewModel.tracker.loadAdviceFor(advice.copy(adviceStatus = AdviceStatus.Implemented))
    .onFailure { cause ->
      Log2.error(cause)
      viewModel.updateState { copy(showError = true) }
    }
}
