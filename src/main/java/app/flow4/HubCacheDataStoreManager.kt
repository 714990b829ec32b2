package app.flow4

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * The hub cache kept on disk: hub name, backend region, user id and whether remote access
 * (control anywhere) is on. Writes return at once and land later.
 */
interface HubCacheDataStoreManager {
    fun observeHubcache(coroutineScope: CoroutineScope): Flow<PersistedHubCache>

    fun setControlAnywhereEnabled(enabled: Boolean)

    fun setUserId(userId: String)

    fun clear()
}
