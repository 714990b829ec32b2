/*
 * A shared flow collector that takes each emitted value, casts it to ResourceStatus and returns
 * Unit at once without suspending or storing anything. A non-null value of another type makes the
 * cast throw ClassCastException.
 */
package app.experimentalfeatures;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import com.selravik.system2.legacy_core.model.ResourceStatus;
import kotlinx.coroutines.flow.FlowCollector;

public final class ResourceStatusCollector implements FlowCollector {
    public static final ResourceStatusCollector INSTANCE = new ResourceStatusCollector();


    @Override
    public final Object emit(Object ikeaLegacyState, Continuation continuation) {
        ResourceStatus status = (ResourceStatus) ikeaLegacyState;
        return Unit.INSTANCE;
    }
}
