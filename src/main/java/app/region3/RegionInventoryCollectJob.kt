/*
 * Collects the repository's countries flow into the collector's list branch (comp 1), which
 * replaces the state's regions on each emission.
 */
package app.region3

import kotlinx.coroutines.CoroutineScope

class RegionInventoryCollectJob(private val viewModel: RegionViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val flow = viewModel.repository.api.countriesFlow
        val collector = RegionFlowCollector(viewModel, 1)
        flow.collect(collector)
    }
}
