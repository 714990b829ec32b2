package app.start

import app.bootstrap.AppStartup
import timber.log.Timber

class CompleteBootstrap(
    private val repository: AppStartup,
    private val viewModel: StartViewModel
) {
    suspend fun run() {
        // The start destination is resolved only when observeState succeeds. On failure no event
        // is sent.
        repository.execute()
            .onFailure {
                Timber.e(it, "Unable to complete Bootstrap!")
            }.onSuccess {
                viewModel.resolveStartDestination()
            }
    }
}
