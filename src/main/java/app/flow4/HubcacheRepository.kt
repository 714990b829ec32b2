/*
 * Wraps the hub cache DataStore in a read stream and single-field write calls. Reads map each
 * stored proto into a PersistedHubCache. Writes launch on the repository's own scope and return at
 * once, so callers never see when or whether a write finished. Each write copies the current proto
 * through its builder and changes one field, and DataStore applies the updates one at a time.
 */
package app.flow4

import android.content.Context
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class HubcacheRepository(
    applicationContext: Context
) : HubCacheDataStoreManager {
    val context: Context = applicationContext
    /**
     * This scope belongs to the repository and nothing here cancels it, so launched writes keep
     * running after the calling code has returned.
     */
    val scope = CoroutineScope(Dispatchers.Default)
    /**
     * The flow is cold and reads per collector; after a read failure it emits the default proto
     * once and then completes.
     */
    override fun observeHubcache(coroutineScope: CoroutineScope): Flow<PersistedHubCache> =
        context.hubcacheDataStore.data
            // Fall back to the default cache when the store cannot be read
            .catch { emit(HubcacheSerializer.defaultValue) }
            .map {
                PersistedHubCache(
                    hubName = it.hubName,
                    backendRegion = it.backendRegion,
                    userId = it.userId,
                    controlAnywhereEnabled = it.controlAnywhereEnabled,
                )
            }
    override fun setControlAnywhereEnabled(enabled: Boolean) {
        scope.launch {
            context.hubcacheDataStore.updateData {
                it.toBuilder()
                    .setControlAnywhereEnabled(enabled)
                    .build()
            }
        }
    }

    /**
     * Delegates to the extension action, which launches on this repository's scope like the other
     * writes.
     */
    override fun setUserId(userId: String) = setUserIdAction(userId)

    override fun clear() = clearHubcacheAction()
}
