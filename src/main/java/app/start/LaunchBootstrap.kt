package app.start

import app.bootstrap.AppStartup
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

class LaunchBootstrap(
    private val repository: AppStartup,
    private val viewModel: StartViewModel
) {
    suspend fun run() {
        // Suspends until CompleteBootstrap finishes, running in the NonCancellable context.
        withContext(NonCancellable) {
            CompleteBootstrap(repository, viewModel).run()
        }
    }
}
