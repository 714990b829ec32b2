package app.dashboard.home

import app.core2.SceneRepository
import com.selravik.system2.data.model.dto.scene.SceneDTO
import com.selravik.system2.legacy_app.screens.dashboard.model.HomeScenesListUIState
import com.selravik.system2.legacy_app.screens.dashboard.model.SceneCard
import com.selravik.system2.legacy_core.configuration.CorePreferences

// What the scenes tab's first load (HomeScenesLoader) reads from its view model and writes into its state, under
// the names it uses.

/** The scenes the tab loads first: the hub's scene repository the view model holds (its deviceManager). */
internal val HomeScenesViewModel.scenesRepository: SceneRepository get() = deviceManager

/** The known hubs (the tab's hub store): the selected home is the hub last connected to. */
internal val HomeScenesViewModel.homeRepository: CorePreferences get() = hubRepository.hubStore

/** The scenes the hub's repository holds now, as the tab's cards ([ScenesSnapshot.data]). */
internal fun SceneRepository.loadScenes(): ScenesSnapshot =
    ScenesSnapshot(sceneCards((localStore.state.value as? List<*>).orEmpty().filterIsInstance<SceneDTO>()))

/** The scene cards of one load. */
internal class ScenesSnapshot(val data: List<SceneCard>)

/** The id of the home (hub) last connected to, null while no hub is known. */
internal fun CorePreferences.currentHomeId(): String? = getHubsOrderedByConnectionTime().firstOrNull()?.uuid

/**
 * The state with the first loaded scenes: the favourites are the tab's cards, the recently used the cards its
 * filter shows; loaded ends the loading.
 */
internal fun HomeScenesListUIState.copy(
    favorites: List<SceneCard>,
    recentlyUsed: List<SceneCard>,
    scenesLoaded: Boolean,
): HomeScenesListUIState = copy(allScenes = favorites, filteredScenes = recentlyUsed, isLoading = !scenesLoaded)
