package com.selravik.system2.legacy_app.screens.scenes

import androidx.activity.ComponentActivity
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.NavInflater
import app.continuations.EditScenesLoader
import app.dashboard2.DashboardToolbarViewModel
import app.flow3.SmartHomeFacade
import app.scenes4.SceneViewModel
import scene.DataState

// Reads of the scene activity (CreateEditSceneActivity) under the names it uses.

/** The activity takes the toolbar (its defaults, its back as the navigation action): [DashboardToolbarViewModel.bindActivity]. */
internal fun DashboardToolbarViewModel.registerListener(activity: ComponentActivity) = bindActivity(activity)

/** The scene being edited, as the editor's coroutines set it. */
internal val SceneViewModel.currentScene: DataState? get() = state

/** The hub's scene store behind the edit-scenes repository: the legacy home's scene repository. */
internal val EditScenesLoader.store: app.devices5.SceneRepository
    get() = ((repository as app.home3.SceneRepository).legacyBridge as SmartHomeFacade).scenesRepository

/** The hub's scenes (SceneDTO) as last received: the list the home's scenes are put in (sceneFlow). */
internal val app.devices5.SceneRepository.scenes: List<*> get() = sceneFlow.value as List<*>

/** The controller's inflater as the lazy value the compiled form read it from. */
internal val NavController.navInflaterLazy: Lazy<NavInflater> get() = lazyOf(navInflater)

/** Installs [graph] (the controller's graph property) in the call form the activity uses. */
internal fun NavController.setGraph(graph: NavGraph) {
    this.graph = graph
}
