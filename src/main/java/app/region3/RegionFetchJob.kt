/*
 * Loads the region for a country code, lowercased first ("DE" becomes "de"), and feeds every
 * emission to the collector's result branch (comp 2).
 */
package app.region3

import kotlinx.coroutines.CoroutineScope

class RegionFetchJob(private val viewModel: RegionViewModel, private val countryCode: String) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val flow = viewModel.regionSource.loadRegion(countryCode.lowercase())
        val collector = RegionFlowCollector(viewModel, 2)
        flow.collect(collector)
    }
}
