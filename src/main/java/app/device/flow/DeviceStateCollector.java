/*
 * Flow that wraps each downstream collector in one of several stage collectors, picked by a fixed
 * variant number, and then collects the source flow into that stage. Every collect call builds a
 * fresh stage around the caller's collector, so no stage is shared between two collections. When
 * the source suspends, the suspend marker is passed back unchanged; otherwise the result is
 * replaced by Unit.
 */
package app.device.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.continuations.SwitchingFlowCollector;
import app.device.flow2.DeviceFlowCollector;
import app.flow2.MappingCollector;
import app.flow3.TransformCollector;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class DeviceStateCollector implements Flow {

    /**
     * Picks both the stage type and the mode number handed to it in collect; values outside 0 to 6
     * fall to the default branch.
     */
    public final int variant;
    public final Flow source;

    public DeviceStateCollector(Flow source, int variant) {
        this.variant = variant;
        this.source = source;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // Example: variant 3 wraps the collector as TransformCollector(collector, 1), while
        // variant 9 or -1 both land on DeviceFlowCollector(collector, 0).
        switch (variant) {
            case 0: {
                Object result = source.collect(new DeviceFlowStage(collector, 4), continuation);
                // Returning COROUTINE_SUSPENDED lets the caller suspend as well; any other value
                // means collection has finished and is reported as Unit.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 1: {
                Object result = source.collect(new DeviceFlowStage(collector, 29), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 2: {
                Object result = source.collect(new MappingCollector(collector, 3), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 3: {
                Object result = source.collect(new TransformCollector(collector, 1), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 4: {
                Object result = source.collect(new TransformCollector(collector, 18), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 5: {
                Object result = source.collect(new TransformCollector(collector, 19), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 6: {
                Object result = source.collect(new SwitchingFlowCollector(collector, 29), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            default: {
                Object result = source.collect(new DeviceFlowCollector(collector, 0), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
        }
    }
}
