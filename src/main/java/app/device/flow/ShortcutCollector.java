/*
 * Flow that collects its source through a stage chosen by variant: variants 0 to 3 use
 * DeviceFlowStage with that same number as its mode, and any other value uses DeviceFlowCollector
 * in mode 5. A new stage is built on every collect call.
 */
package app.device.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.device.flow2.DeviceFlowCollector;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class ShortcutCollector implements Flow {

    public final int variant;
    public final Flow source;

    public ShortcutCollector(Flow sourceFlow, int variant) {
        this.variant = variant;
        this.source = sourceFlow;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // Example: variant 2 gives DeviceFlowStage(collector, 2); variant 4 or -1 gives
        // DeviceFlowCollector(collector, 5).
        switch (variant) {
            case 0: {
                Object result = source.collect(new DeviceFlowStage(collector, 0), continuation);
                // The suspend marker is returned unchanged so the caller suspends too; a finished
                // collection returns Unit.
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 1: {
                Object result = source.collect(new DeviceFlowStage(collector, 1), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 2: {
                Object result = source.collect(new DeviceFlowStage(collector, 2), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            case 3: {
                Object result = source.collect(new DeviceFlowStage(collector, 3), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
            default: {
                Object result = source.collect(new DeviceFlowCollector(collector, 5), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
            }
        }
    }
}
