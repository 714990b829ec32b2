package app.energy5

import app.home.energy.StateUpdater

internal suspend fun resetStudio(viewModel: EnergyDashboardViewModel) {
    val poaRepository = viewModel.poaUrlFlow.energyRepository
    poaRepository.refreshHome()
    // This runs only after refresh returns. If refresh throws, this update is skipped.
    viewModel.updateState(StateUpdater(27))
}
