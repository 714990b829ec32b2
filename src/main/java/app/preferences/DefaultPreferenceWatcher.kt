/*
 * Streams the hub list in connection-time order to a collector whenever the connected_hubs
 * preference changes, using case 1 of PreferenceFlowCollector.
 */
package app.preferences

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

public class DefaultPreferenceWatcher(private val holder: ColorPreferenceHolder) {

    public suspend fun watch(collector: FlowCollector<Any?>) {
        // Because the last-sent list starts empty, an empty first hub list is not emitted.
        val hubs = Ref.ObjectRef<Any?>().apply {
            element = emptyList<Any?>()
        }
        holder.preferences.getPreferenceUpdatedFlow().collect(
            PreferenceFlowCollector(holder, hubs, collector, 1)
        )
    }
}
