/*
 * Suspends on the state holder source's state() call and discards its result.
 */
package app.region3

import kotlinx.coroutines.CoroutineScope

class RegionLoadJob(private val viewModel: RegionViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.stateHolder.source.state()
    }
}
