package energy.poa

import app.energy6.ConsumptionComparison
import com.selravik.system2.domain.model.home.energy.PoaState

/**
 * These defaults show loading with the steps visible until the view model updates them.
 */
data class PoaUiState(
    val loading: Boolean = true,
    val showSomethingWentWrong: Boolean = false,
    val poaState: PoaState = PoaState.NotSet,
    val comparison: ConsumptionComparison = ConsumptionComparison(),
    val showSteps: Boolean = true,
) {
    /** This state carrying [comparison] (the onboarding comparison the screens hand on). */
    fun withComparison(comparison: ConsumptionComparison) = copy(comparison = comparison)
}
