package app.start

import app.bootstrap.AppStartup
import kotlinx.coroutines.withContext
import pi.w0_2

class LaunchBootstrap(
    private val repository: AppStartup,
    private val viewModel: StartViewModel
) {
    suspend fun run() {
        // Suspends until CompleteBootstrap finishes, running in the w0_2.X context.
        withContext(w0_2.X) {
            CompleteBootstrap(repository, viewModel).run()
        }
    }
}
