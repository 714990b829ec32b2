/*
 * Flow collector that takes ResourceStatus values and drops them, returning Unit straight away.
 * The two shared instances differ only in their variant and behave the same, so collecting a flow
 * with either runs the upstream without reacting to its values.
 */
package app.devices.onboarding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import com.selravik.system2.legacy_core.model.ResourceStatus;
import kotlinx.coroutines.flow.FlowCollector;

public final class NoOpCollector implements FlowCollector {
    public static final NoOpCollector INSTANCE = new NoOpCollector(0);
    public static final NoOpCollector SECOND_INSTANCE = new NoOpCollector(1);
    public final int variant;

    public NoOpCollector(int i) {
        this.variant = i;
    }

    // Both variants ignore the emitted status.
    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.variant) {
            case 0:
                // The cast still throws ClassCastException if a value of another type is emitted.
                ResourceStatus resourceStatus = (ResourceStatus) obj;
                return Unit.INSTANCE;
            default:
                ResourceStatus resourceStatus2 = (ResourceStatus) obj;
                return Unit.INSTANCE;
        }
    }
}
