package app.flow2

import app.dashboard.home.HomeScenesViewModel
import app.dashboard.home.showScenes
import com.selravik.system2.data.model.dto.scene.SceneDTO
import kotlinx.coroutines.flow.FlowCollector

/**
 * A scenes combine transform by kind, in the lowered form (owner, continuation, kind) the scenes
 * tab's sync job builds it in (HomeScenesSyncJob). Kind 2 (owner: the tab's scene repository)
 * pairs the hub's scenes with its events: the scenes are handed on again on every event, so their
 * last-triggered times and undo windows follow the hub. Kind 6 (owner: HomeScenesViewModel) puts
 * those scenes into the tab's state whenever they or the chosen filter change.
 */
class SceneFlowLambda(
    private val owner: Any?,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
    private val kind: Int,
) : suspend (Any?, Any?) -> Any? {

    /** The two-argument form ObmeTixCollectJob builds (no continuation). */
    constructor(owner: Any?, kind: Int) : this(owner, null, kind)

    override suspend fun invoke(first: Any?, second: Any?): Any? = when (kind) {
        // The hub settings' form (ObmeTixCollectJob: transformLatest, first the collector, second the newest Control
        // anywhere status) passes the status on; the scenes tab's form pairs scenes and events as above.
        2 -> if (first is FlowCollector<*>) {
            @Suppress("UNCHECKED_CAST")
            (first as FlowCollector<Any?>).emit(second)
        } else {
            (first as List<*>).filterIsInstance<SceneDTO>()
        }
        6 -> (owner as HomeScenesViewModel).showScenes((first as List<*>).filterIsInstance<SceneDTO>())
        // The home favourites' combine (app.devices.actions.FavouritesSyncCoroutine, through combineInternal): first the
        // collector, second each flow's latest value (the Favourites flag, the favourite devices); owner, the
        // favourites view model's transform (RoomDevicesSuspendLambda), puts them into its state; its result goes on.
        7 -> {
            val values = second as Array<*>
            @Suppress("UNCHECKED_CAST")
            (first as FlowCollector<Any?>).emit((owner as suspend (Any?, Any?) -> Any?)(values[0], values[1]))
        }
        else -> throw IllegalStateException("No scene flow transform of kind $kind")
    }
}
