package app.emit2

import app.consent.RegionRepository
import app.network.cache.CacheAdapter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The legal document page at [url] as its HTML text, one result: the regions repository's (kind 26)
 * documents service fetches it; a failed request comes back as a failed Result.
 */
fun CacheAdapter.fetchTermsConditions(url: String): Flow<Result<String>> = flow {
    val regions = target as RegionRepository
    emit(runCatching { regions.regionsApi.getDocument(url).string() })
}
