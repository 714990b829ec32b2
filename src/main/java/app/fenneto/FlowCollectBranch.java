/*
 * Chooses among ten collector wrappers for a MutableStateFlow using a branch index set at
 * construction, then subscribes the source with a new wrapper around the downstream collector.
 * Branches 0 to 4 wrap with DeviceFlowStage, 5 and 6 with MappingCollector, and 7 with
 * TransformCollector. Branch 8, and every index not listed, uses SwitchingFlowCollector.
 */
package app.fenneto;

import app.continuations.SwitchingFlowCollector;
import app.device.flow.DeviceFlowStage;
import app.flow2.MappingCollector;
import app.flow3.TransformCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

// Collects the source through the collector stage selected by the branch index.
public final class FlowCollectBranch implements Flow {
    public final MutableStateFlow source;

    /**
     * Values 0 to 8 select a specific case; anything else, including negatives, lands in default.
     */
    public final int branch;

    public FlowCollectBranch(MutableStateFlow flow, int i) {
        this.branch = i;
        this.source = flow;
    }

    /**
     * Whatever source.collect returns is dropped, and every branch returns COROUTINE_SUSPENDED to
     * the caller.
     */
    @Override
    public Object collect(FlowCollector flowCollector, Continuation continuation) {
        switch (this.branch) {
            case 0:
                // DeviceFlowStage codes for branches 0 to 4 are 7, 9, 13, 15 and 22.
                this.source.collect(new DeviceFlowStage(flowCollector, 7), continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 1:
                this.source.collect(new DeviceFlowStage(flowCollector, 9), continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 2:
                this.source.collect(new DeviceFlowStage(flowCollector, 13), continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 3:
                this.source.collect(new DeviceFlowStage(flowCollector, 15), continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 4:
                this.source.collect(new DeviceFlowStage(flowCollector, 22), continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 5:
                this.source.collect(new MappingCollector(flowCollector, 16), continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 6:
                this.source.collect(new MappingCollector(flowCollector, 18), continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 7:
                this.source.collect(new TransformCollector(flowCollector, 17), continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 8:
                this.source.collect(new SwitchingFlowCollector(flowCollector, 1), continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            // Index 9, or any value outside 0 to 8 such as -1, uses SwitchingFlowCollector with
            // code 2, while branch 8 uses code 1.
            default:
                this.source.collect(new SwitchingFlowCollector(flowCollector, 2), continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
    }
}
