@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package ti

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.combineInternal

/**
 * The shrunk name (ti.c_2 = kotlinx.coroutines.flow.internal.CombineKt) under which the lowered favourites sync
 * (app.devices.actions.FavouritesSyncCoroutine) calls the library's combineInternal.
 */
object c_2 {
    /**
     * combineInternal in the argument order that caller uses: the downstream collector, the transform (the
     * collector and the array of each flow's latest value), the array factory and the flows.
     */
    suspend fun a(
        collector: FlowCollector<Any?>,
        transform: suspend (Any?, Any?) -> Any?,
        arrayFactory: () -> Array<Any?>?,
        flows: Array<out Flow<Any?>>,
    ) = collector.combineInternal(flows, arrayFactory) { values -> transform(this, values) }
}
