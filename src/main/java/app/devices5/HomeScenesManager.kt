/*
 * Keeps the home scene list in a state flow. An ObserveScenes coroutine, started at construction,
 * feeds it, and it is refreshed again whenever scene preferences change.
 */
package app.devices5

import com.selravik.system2.legacy_core.configuration.CorePreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.util.LinkedHashMap

class HomeScenesManager(
    val scenesRepository: SceneRepository,
    preferences: CorePreferences,
    private val scope: CoroutineScope,
) : CorePreferences.ScenePreferencesListener {
    /**
     * Each preferences change launches a new MusicStateUpdateTask in the manager's scope, cast to
     * a receiver-style block.
     */
    override fun onScenesPreferencesUpdated() {
        @Suppress("UNCHECKED_CAST")
        scope.launch(block = MusicStateUpdateTask(this@HomeScenesManager, null) as suspend CoroutineScope.() -> Unit)
    }

    val scenesState = MutableStateFlow(HomeScenes(scenes = emptyList()))
    val scenesStateFlow = scenesState // Publish

    init {
        preferences.setScenePreferencesListener(this)
        scope.launch(block = ObserveScenes(manager = this@HomeScenesManager))
    }

    /**
     * Maps scene ids to their pending removal jobs, in insertion order.
     */
    val scheduledRemovals: LinkedHashMap<String, Job> = LinkedHashMap()
}
