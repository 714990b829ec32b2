package app.energy.usage

import tortatix.PoaUrl

private suspend fun fetchString(viewModel: TortaTixUsageViewModel) {
    // The loader is hidden again on both success and failure.
    viewModel.updateState(StateReducer(1))
    val result = viewModel.fetchTemperatures.fetchEnergyData()
    result.onSuccess {
        viewModel.sendEvent(PoaUrl(it))
        viewModel.updateState(StateReducer(2))
    }.onFailure {
        viewModel.updateState(StateReducer(3))
    }
}
