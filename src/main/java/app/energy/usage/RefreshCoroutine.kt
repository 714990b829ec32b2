package app.energy.usage

import app.energy4.EnergyStateReducer

import kotlinx.coroutines.CoroutineScope

/**
 * The reducer runs only after the fetch returns. The fetch result itself is not used here.
 */
internal suspend fun TortaTixUsageViewModel.refresh() {
    fetchUsage.fetchEnergyData()
    updateState(EnergyStateReducer(23))
}

/**
 * The usage screen's refresh as a launchable task: the caller launches it in the view model's
 * scope (ActionFunction span 21).
 */
class RefreshCoroutine(private val viewModel: TortaTixUsageViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.refresh()
}
