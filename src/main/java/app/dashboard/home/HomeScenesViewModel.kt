/*
 * Holds the home scenes tab state in one MutableStateFlow and starts its background jobs on
 * construction. The init block first launches HomeScenesLoader. It then records from a one-time
 * hub store snapshot whether any hub exists, and finally launches HomeScenesSyncJob and
 * SceneCollectJob. Jobs such as SceneStateRefreshJob and SceneUndoJob take this view model and
 * read or update mutableUiState.
 */
package app.dashboard.home

import androidx.lifecycle.ViewModel
import app.ui.compose2.AppContextHelper
import com.selravik.system2.legacy_app.screens.dashboard.model.HomeScenesListUIState
import app.cache.ExperimentalFeaturesUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import launching.PopupHelpers
import logging.Log2
import app.core.ProductHolder
import app.device.flow.RepositoryAccessor
import app.flow2.SceneTrigger
import scenes.util.SceneCardUtils
import app.core2.SceneRepository
import app.features.DelegatingHandler
import sceneflows.SceneFilterHolder
import sceneundo.UndoScheduler
import app.preferences.ColorPreferenceHolder
import swatches.SwatchRepositoryHolder

class HomeScenesViewModel(
    val preferences: AppContextHelper,
    val hubRepository: SwatchRepositoryHolder,
    val hubSource: ColorPreferenceHolder,
    val sceneSource: SceneFilterHolder,
    val deviceManager: SceneRepository,
    val sceneActions: SceneTrigger,
    val analytics: DelegatingHandler,
    val logger: SceneCardUtils,
    val undoManager: UndoScheduler,
    val notifications: RepositoryAccessor,
    val sceneRegistry: SceneFilterHolder,
    val deviceUpdates: ExperimentalFeaturesUseCase,
    val sceneFlowSource: ExperimentalFeaturesUseCase,
    val networkMonitor: ProductHolder
) : ViewModel() {
    /**
     * The tab's state lives here. Updates are made as copies through compareAndSet, so concurrent
     * writers keep each other's fields.
     */
    val mutableUiState = MutableStateFlow(HomeScenesListUIState())

    /**
     * uiState is the same MutableStateFlow object as mutableUiState, not a separate read-only
     * copy.
     */
    val uiState = mutableUiState

    val pendingAction = MutableStateFlow(null)

    /** The home (hub) the tab shows, as its first load (HomeScenesLoader) last read it; null while none is known. */
    val selectedHomeId = MutableStateFlow<String?>(null)

    init {
        PopupHelpers.launchInLifecycle(this, HomeScenesLoader(this))
        // The hub list is read only once, at construction. An empty list sets isHubMissing to true
        // and hasHub to false; one or more hubs gives the reverse.
        val empty = hubRepository.hubStore.getHubsOrderedByConnectionTime().isEmpty()
        val hasHub = !empty
        Log2.log("Scenes snapshot has Hub: $hasHub")
        // Retry until the state update is applied atomically
        while (true) {
            val value = uiState.value
            // If another coroutine, such as the loader launched above, changes the state between
            // the read and the write, compareAndSet fails. The copy is then rebuilt from the newer
            // value, so that coroutine's update is not lost.
            if (uiState.compareAndSet(value, value.copy(isHubMissing = empty, hasHub = hasHub))) break
        }
        // These two jobs are started only after the hub flags have been written.
        PopupHelpers.launchInLifecycle(this, HomeScenesSyncJob(this))
        PopupHelpers.launchInLifecycle(this, SceneCollectJob(this))
    }
}
