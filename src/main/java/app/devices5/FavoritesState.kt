package app.devices5

import com.selravik.system2.legacy_core.configuration.CorePreferences
import com.selravik.system2.legacy_core.model.Device
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

internal class FavoritesState(
    repository: DeviceRepository,
    preferences: CorePreferences
) {

    /**
     * Starts empty and gets the stored favorites in init, so the first value seen can be the empty
     * set.
     */
    val favoriteIds: MutableStateFlow<Set<String>> = MutableStateFlow(emptySet())

    /**
     * The cast throws ClassCastException if the repository is not a DeviceRepository.
     */
    val favoriteDevices: Flow<List<Device>> =
        // The devices whose id is a favorite, in the repository's order, again on every change of
        // either flow.
        combine((repository as DeviceRepository).combinedState, favoriteIds) { devices, ids ->
            devices.filter { it.id in ids }
        }.distinctUntilChanged()

    /**
     * The listener is attached first, then the stored ids are copied in.
     */
    init {
        val listener = FavoritesListener(this)
        preferences.setFavoritesPreferencesListener(listener)
        favoriteIds.value = preferences.getFavoriteProductIds()
    }
}
