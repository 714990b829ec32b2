package app.scenes4

import app.continuations.EditScenesFlowProvider

// The names HubStateCollector (StateCollector.kt) gives the scene step's view model and its sources: the same pair
// of sources DashboardLoadCoroutine combines (the edited scene, the ids of the groups the user toggled), which
// SceneStateCoroutine applies to the view model.

/** The scene step's view model (SceneStateCoroutine's screen model). */
typealias ElvoLio = DashboardViewModel

/** The edited scene's source (the view model's scenes repository). */
internal val DashboardViewModel.hubStateHolder: EditScenesFlowProvider get() = scenesRepository

/** The edited scene as it changes. */
internal fun EditScenesFlowProvider.mapToHubState() = observeScenes()

/** The ids of the groups the user toggled. */
internal val DashboardViewModel.hubState get() = selectedGroupIds

/**
 * The pair constructor as combine's transform (the compiled `::Pair` reference: arity 3 with the continuation, no
 * receiver): each two values combined become one pair.
 */
class ActionIcon(private val arity: Int, private val receiver: Any?, private val flags: Int) : suspend (Any?, Any?) -> Pair<Any?, Any?> {
    override suspend fun invoke(first: Any?, second: Any?): Pair<Any?, Any?> = Pair(first, second)
}
