/*
 * Awaits the startup state. A failure is only logged, so no start destination gets resolved;
 * success asks the view model to resolve one.
 */
package app.start

import app.bootstrap.AppStartup
import app.logging.Log2

class CompleteBootstrap(
    private val repository: AppStartup,
    private val viewModel: StartViewModel
) {
    suspend fun run() {
        repository.observeState()
            .onFailure {
                Log2.logger.error(it, "Unable to complete Bootstrap!")
            }.onSuccess {
                viewModel.resolveStartDestination()
            }
    }
}
