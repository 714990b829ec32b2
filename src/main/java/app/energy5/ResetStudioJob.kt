/*
 * Clears the repository's state, then returns the dashboard to the idle loading state.
 */
package app.energy5

internal suspend fun resetStudio(viewModel: EnergyDashboardViewModel) {
    val poaRepository = viewModel.poaUrlFlow.energyRepository
    poaRepository.clearState()
    viewModel.updateState(LoadingStateUpdater.IDLE)
}
