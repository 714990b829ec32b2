/*
 * Singleton flow collector whose emit returns Unit at once.
 */
package app.devices.edit;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ResourceStatusCollector implements FlowCollector {
    /**
     * One shared instance is enough because the collector keeps no state.
     */
    public static final ResourceStatusCollector INSTANCE = new ResourceStatusCollector();

    // Emitted statuses are ignored.
    @Override // kotlinx.coroutines.flow.FlowCollector
    public final Object emit(Object obj, Continuation continuation) {
        return Unit.INSTANCE;
    }
}
