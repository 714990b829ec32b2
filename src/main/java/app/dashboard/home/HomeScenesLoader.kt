package app.dashboard.home

import kotlinx.coroutines.flow.update

/** Puts the loaded scenes into the UI state while it is still loading, then refreshes the selected home id. */
class HomeScenesLoader(
    private val getter: HomeScenesViewModel,
) {
    suspend fun load() {
        val scenes = getter.scenesRepository.loadScenes().data
        // Scenes that arrive after loading ends are dropped. The same list fills both favorites
        // and recently used.
        if (getter.uiState.value.isLoading) {
            getter.uiState.update { current ->
                current.copy(
                    favorites = scenes,
                    recentlyUsed = scenes,
                    scenesLoaded = true,
                )
            }
        }
        // The home id refresh runs even when the scenes were discarded.
        getter.selectedHomeId.update { getter.homeRepository.currentHomeId() }
    }
}
