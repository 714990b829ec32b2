package app.emit2

import app.network.cache.CacheAdapter
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * The terms page's flow body (TermsContentLoader): emits the legal document at [url] as one
 * Result, fetched through [adapter]'s regions repository ([fetchTermsConditions]).
 */
class TermsConditionsFetcher(
    private val adapter: CacheAdapter,
    private val url: String,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emitAll(adapter.fetchTermsConditions(url))
    }
}
