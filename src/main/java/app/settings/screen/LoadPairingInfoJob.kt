package app.settings.screen

import app.matter2.MatterBridgeState

class LoadPairingInfoJob(private val viewModel: ScreenViewModel) {
    suspend fun run() {
        val result = viewModel.dataSource.fetchData()

        // On failure nothing happens, so the state stays as it was.
        result.onSuccess { state ->
            viewModel.updateState(
                StateUpdater(
                    state as MatterBridgeState,
                    0
                )
            )
        }
    }
}
