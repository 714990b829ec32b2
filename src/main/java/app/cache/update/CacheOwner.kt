package app.cache.update

import androidx.datastore.preferences.core.MutablePreferences

/**
 * The holder of a DataStore preferences cache that hears of each edit [CacheEntryUpdate] makes,
 * inside that edit (so it sees the preferences as they are being written).
 */
fun interface CacheOwner {
    fun onPreferencesEdited(preferences: MutablePreferences)

    companion object {
        /** Tells [owner] about the edit of [preferences] (the static form CacheEntryUpdate calls). */
        @JvmStatic
        fun onPreferencesEdited(owner: CacheOwner, preferences: MutablePreferences) =
            owner.onPreferencesEdited(preferences)
    }
}
