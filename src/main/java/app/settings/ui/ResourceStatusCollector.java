/*
 * Provides a single shared FlowCollector that accepts each ResourceStatus and discards it. Emit
 * returns Unit at once without suspending, so collecting with it just runs the upstream flow.
 */
package app.settings.ui;

import com.selravik.system2.legacy_core.model.ResourceStatus;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ResourceStatusCollector implements FlowCollector<ResourceStatus> {
    public static final ResourceStatusCollector INSTANCE = new ResourceStatusCollector();

    @Override
    public final Object emit(ResourceStatus resourceStatus, Continuation<? super Unit> continuation) {
        return Unit.INSTANCE;
    }
}
