/*
 * Rewrites the loading flag of every dashboard widget. IDLE and LOADING are shared instances
 * passed as state transforms.
 */
package app.energy5

import ui.text.Empty

internal class LoadingStateUpdater(private val mode: Int) : (EnergyHomeState) -> EnergyHomeState {
    override fun invoke(oldState: EnergyHomeState): EnergyHomeState {
        // Mode 0 ends loading and clears each widget's values; any other mode puts every widget back into loading.
        val newWidgets = when (mode) {
            // Clears only the displayed value of each widget: the range value, the graph's current
            // label, the monthly usage and the comparison bars. Other fields, such as the graph
            // values, are kept.
            0 -> oldState.widgets.map {
                when (it) {
                    is SpotPriceRangeItem -> it.copy(value = null, isLoading = false)
                    is SpotPriceGraphItem -> it.copy(isLoading = false, currentPriceLabel = Empty)
                    is MonthlyConsumptionItem -> it.copy(monthlyUsage = null, isLoading = false)
                    is ConsumptionComparisonItem -> it.copy(bars = emptyList(), isLoading = false)
                }
            }
            else -> oldState.widgets.map {
                // Both when expressions have no else branch, so any new EnergyDashboardItem
                // subtype needs a branch in each map.
                when (it) {
                    is SpotPriceRangeItem -> it.copy(isLoading = true)
                    is SpotPriceGraphItem -> it.copy(isLoading = true)
                    is MonthlyConsumptionItem -> it.copy(isLoading = true)
                    is ConsumptionComparisonItem -> it.copy(isLoading = true)
                }
            }
        }

        // Only widgets are replaced, and every other field of the state is carried over.
        return oldState.copy(widgets = newWidgets)
    }

    companion object {
        val IDLE = LoadingStateUpdater(0)
        val LOADING = LoadingStateUpdater(1)
    }
}
