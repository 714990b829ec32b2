/*
 * Loads the terms content for one region as a coroutine block. It wraps a TermsConditionsFetcher
 * for the region in a flow and collects each emission with AppStateMapper kind 24, bound to the
 * view model and the region. The call suspends until that flow completes.
 */
package app.region

import app.device.flow.AppStateMapper
import kotlinx.coroutines.flow.flow
import app.emit2.TermsConditionsFetcher
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class TermsContentLoader(
    private val viewModel: TermsViewModel,
    private val region: String
) : suspend (CoroutineScope) -> Unit {

    // The form RegionDocumentCollector.java hands to CoroutineLauncher.launch: the block with its (unused) completion.
    constructor(viewModel: TermsViewModel, region: String, completion: Continuation<*>?) : this(viewModel, region)

    override suspend fun invoke(scope: CoroutineScope) = load()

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
