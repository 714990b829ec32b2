package app.energy.usage

/**
 * The reducer runs only after the fetch returns. The fetch result itself is not used here.
 */
internal suspend fun TortaTixUsageViewModel.refresh() {
    fetchUsage.fetchEnergyData()
    updateState(EnergyStateReducer(23))
}
