package brisarel

import androidx.lifecycle.viewModelScope
import com.selravik.system2.domain.model.home.energy.AdviceStatus
import kotlinx.coroutines.launch

/*
 * The advice details screen's actions, as its callback spans do them (AdviceViewModel's members
 * call these): close, the main action, the discard-tip dialog, the success screen and the error.
 */

/** Closes the screen (the host activity finishes). */
internal fun closeAdvice(viewModel: AdviceViewModel) = viewModel.sendEvent(SceneListClose)

/** The main button: advice marked not relevant is reset, any other advice is marked implemented. */
internal fun runMainAction(viewModel: AdviceViewModel) {
    val advice = viewModel.currentState().advice ?: return
    if (advice.adviceStatus == AdviceStatus.NotRelevant) {
        viewModel.viewModelScope.launch { ResetAdviceStatus(viewModel, advice) }
    } else {
        viewModel.viewModelScope.launch { MarkAdviceImplemented(viewModel, advice) }
    }
}

/** Opens or closes the ask before the tip is discarded. */
internal fun showDiscardTip(viewModel: AdviceViewModel, show: Boolean) =
    viewModel.updateState { copy(showDiscardTip = show) }

/** The discard ask's confirm: the advice is marked not relevant (DiscardAdvice). */
internal fun discardTip(viewModel: AdviceViewModel) {
    viewModel.viewModelScope.launch { DiscardAdvice(viewModel) }
}

/** The success screen's OK: it closes and the screen stays. */
internal fun closeSuccessScreen(viewModel: AdviceViewModel) {
    viewModel.updateState { copy(showSuccessScreen = false) }
    viewModel.sendEvent(SceneListNone)
}

/** The error dialog's buttons: it closes. */
internal fun closeError(viewModel: AdviceViewModel) = viewModel.updateState { copy(showError = false) }
