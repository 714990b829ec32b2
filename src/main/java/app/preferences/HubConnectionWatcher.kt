/*
 * Emits the token of the first hub in connection-time order each time connected_hubs changes,
 * using case 0 of PreferenceFlowCollector.
 */
package app.preferences

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

public class HubConnectionWatcher(private val holder: PreferencesHolder) {

    public suspend fun watch(collector: FlowCollector<Any?>) {
        // The stored token starts null, so a null first token is not emitted.
        val token = Ref.ObjectRef<Any?>()
        holder.preferences.getPreferenceUpdatedFlow().collect(
            PreferenceFlowCollector(holder, token, collector, 0)
        )
    }
}
