/*
 * Runs the energy fetch under NonCancellable, so cancelling the caller does not interrupt it.
 */
package tortatix

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

class EnergyHomeLoader(private val viewModel: TortaTixViewModel) {
    suspend operator fun invoke() = withContext(NonCancellable) { EnergyHomeFetcher(viewModel)() }
}
