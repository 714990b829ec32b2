package app.region

import app.device.flow.AppStateMapper
import kotlinx.coroutines.flow.flow
import app.emit2.TermsConditionsFetcher

class TermsContentLoader(
    private val viewModel: TermsViewModel,
    private val region: String
) {

    /**
     * Suspends until the fetch flow completes. Each emission goes to the mapper with kind 24.
     */
    suspend fun load() {
        val source = flow(TermsConditionsFetcher(viewModel.contentRepository, region))
        source.collect(
            AppStateMapper(
                24,
                viewModel,
                region
            )
        )
    }
}
