package app.energy4

import app.energy6.ConsumptionComparison
import app.ui.compose5.FocusBorderModifiers
import ui.text.GroupTitle
import com.selravik.system2.domain.model.home.energy.PoaState

/**
 * Immutable UI state for the Energy Similar Homes screen.
 */
data class SimilarHomesState(
    val estimate: Boolean,
    val isLoading: Boolean,
    val isPoaLoading: Boolean,
    val poaState: PoaState,
    val isEmpty: Boolean,
    val comparison: ConsumptionComparison,
    val similarHomeGroup: List<Any>,
    val profileHomeType: GroupTitle?,
    val profileHomeSize: GroupTitle?,
    val profileResidents: GroupTitle?,
    val showSomethingWentWrong: Boolean,
    val dialogState: FocusBorderModifiers
) {
    /** This state carrying [comparison] (the onboarding comparison the screens hand on). */
    fun withComparison(comparison: ConsumptionComparison) = copy(comparison = comparison)

    /**
     * The overlay the similar-homes screen draws over its list (ScreenContent: its status): none ([Empty]), the
     * something-went-wrong dialog ([Error]) or the progress dialog while loading ([Loading]).
     */
    sealed interface Status

    object Empty : Status

    object Error : Status

    object Loading : Status
}
