/*
 * A Flow that reads from a StateFlow and chooses a downstream wrapper by index. On collect it
 * subscribes the source with the chosen collector wrapping the caller's collector, so values pass
 * through that wrapper before reaching the caller. The index and source are fixed at construction.
 * The result is the suspension marker while collecting is suspended, otherwise Unit.
 */
package app.home3;

import app.device.flow2.DeviceFlowCollector;
import app.flow2.MappingCollector;
import app.flow3.TransformCollector;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.StateFlow;

public final class MappedFlow implements Flow {
    public final int index;
    public final StateFlow source;

    public MappedFlow(StateFlow stateFlow, int index) {
        this.index = index;
        this.source = stateFlow;
    }

    // The index selects which collector wraps the downstream collector.
    @Override
    public final Object collect(final FlowCollector flowCollector, Continuation continuation) {
        switch (this.index) {
            case 0:
                // Index 0 and index 1 both use MappingCollector and differ only in the integer
                // given to it: 8 here, 28 in the next case.
                Object firstOutcome = this.source.collect(new MappingCollector(flowCollector, 8), continuation);
                return firstOutcome == CoroutineSingletons.COROUTINE_SUSPENDED ? firstOutcome : Unit.INSTANCE;
            case 1:
                Object secondOutcome = this.source.collect(new MappingCollector(flowCollector, 28), continuation);
                return secondOutcome == CoroutineSingletons.COROUTINE_SUSPENDED ? secondOutcome : Unit.INSTANCE;
            case 2:
                Object thirdOutcome = this.source.collect(new TransformCollector(flowCollector, 16), continuation);
                return thirdOutcome == CoroutineSingletons.COROUTINE_SUSPENDED ? thirdOutcome : Unit.INSTANCE;
            // Any index outside 0 to 2, negatives included, falls here. For example, index 5 wraps
            // the collector in DeviceFlowCollector with 1.
            default:
                Object defaultOutcome = this.source.collect(new DeviceFlowCollector(flowCollector, 1), continuation);
                return defaultOutcome == CoroutineSingletons.COROUTINE_SUSPENDED ? defaultOutcome : Unit.INSTANCE;
        }
    }
}
