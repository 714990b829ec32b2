package app.devices5

import app.flow.coroutines.CombinedFlowCollector
import app.hub.ui.DeviceFilterCoroutine
import com.selravik.system2.legacy_core.configuration.CorePreferences
import com.selravik.system2.legacy_core.model.Device
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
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
        (CombinedFlowCollector(
                (repository as DeviceRepository).combinedState,
                favoriteIds,
                DeviceFilterCoroutine(3, null, 7),
                2
            )).distinctUntilChanged()

    /**
     * The listener is attached first, then the stored ids are copied in.
     */
    init {
        val listener = FavoritesListener(this)
        preferences.setFavoritesPreferencesListener(listener)
        favoriteIds.value = preferences.getFavoriteProductIds()
    }
}
