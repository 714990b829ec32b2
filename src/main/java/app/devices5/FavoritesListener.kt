/*
 * Receives favorite-id updates from CorePreferences and writes the new set into the owner's
 * favoriteIds, which feeds its favoriteDevices flow.
 */
package app.devices5

import com.selravik.system2.legacy_core.configuration.CorePreferences
import kotlinx.coroutines.flow.MutableStateFlow

internal class FavoritesListener(
    private val owner: FavoritesState
) : CorePreferences.FavoritesPreferencesListener {

    override fun onFavoritesPreferencesUpdated(deviceIds: Set<String>) {
        val updated: MutableStateFlow<Set<String>> = owner.favoriteIds
        updated.value = deviceIds
    }
}
