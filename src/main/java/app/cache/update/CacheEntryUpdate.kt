package app.cache.update

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

/**
 * Shaped as a suspending transform over MutablePreferences, so one instance can be passed wherever
 * a DataStore preferences edit block is expected.
 */
class CacheEntryUpdate<T>(
    private val value: T?,
    private val key: Preferences.Key<T>,
    private val owner: CacheOwner
) : suspend (MutablePreferences) -> Unit {
    // Writes the value under the key, or removes the key when there is no value.
    override suspend fun invoke(cache: MutablePreferences) {
        // Both branches run inside the same edit, and the owner is told about the edit whether the
        // key was written or removed.
        val v = value
        if (v != null) {
            cache[key] = v
        } else {
            cache.remove(key)
        }
        CacheOwner.onPreferencesEdited(owner, cache)
    }
}
