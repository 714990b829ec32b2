/*
 * Flow collector that passes each emitted ResourceStatus to applyStatus on the
 * ResourceStatusObserver given at construction, then returns Unit. Both variants do exactly the
 * same, so the variant only tells instances apart.
 */
package app.devices.onboarding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.observer.ResourceStatusObserver;
import com.selravik.system2.legacy_core.model.ResourceStatus;
import kotlinx.coroutines.flow.FlowCollector;

public final class ResourceStatusCollector implements FlowCollector {
    public final int variant;
    public final ResourceStatusObserver target;

    public ResourceStatusCollector(ResourceStatusObserver resourceStatusObserver, int i) {
        this.variant = i;
        this.target = resourceStatusObserver;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                // A value that is not a ResourceStatus fails this cast before the observer sees
                // it.
                ResourceStatus resourceStatus = (ResourceStatus) obj;
                this.target.applyStatus(resourceStatus);
                return Unit.INSTANCE;
            default:
                ResourceStatus resourceStatus2 = (ResourceStatus) obj;
                this.target.applyStatus(resourceStatus2);
                return Unit.INSTANCE;
        }
    }
}
