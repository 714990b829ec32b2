/*
 * Feeds each selected-region preference emission to the collector's comp 0 branch, which resolves
 * a code and starts a region fetch.
 */
package app.region3

import kotlinx.coroutines.CoroutineScope

class SelectedRegionCollectJob(private val viewModel: RegionViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val flow = viewModel.preferences.selectedRegionFlow
        val collector = RegionFlowCollector(viewModel, 0)
        flow.collect(collector)
    }
}
