/*
 * Flow that combines the latest values of all flows in $flows through CombineKt.combineInternal.
 * The variant number picks both the StatusArrayFactory and the StatusCombiner, always with the
 * same number: 0 and 1 map directly, and any other value maps to 2.
 */
package app.dashboard.control;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.internal.CombineKt;
import kotlin.jvm.functions.Function0;

public final class CombinedFlow implements Flow {
    // Selects which array factory and combiner variant is used for the flows.
    public final int variant;
    public final Flow[] $flows;

    public CombinedFlow(Flow[] flowArr, int variant) {
        this.variant = variant;
        this.$flows = flowArr;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        switch (this.variant) {
            case 0: {
                Flow[] flowArr = this.$flows;
                // The factory gets the same flows array that is combined, so it can size the value
                // array to one slot per flow, and a new StatusCombiner is built for each combine
                // step.
                Object result = CombineKt.combineInternal(collector, flowArr, (Function0) new StatusArrayFactory(flowArr, 0), (c, values, cont) -> new StatusCombiner(0).invoke((FlowCollector) c, (Object[]) values, (Continuation) cont), continuation);
                // A suspended result is passed back to the caller as is; any other result is
                // replaced by Unit, so collect never leaks the combiner's return value.
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            case 1: {
                Flow[] flowArr = this.$flows;
                Object result = CombineKt.combineInternal(collector, flowArr, (Function0) new StatusArrayFactory(flowArr, 1), (c, values, cont) -> new StatusCombiner(1).invoke((FlowCollector) c, (Object[]) values, (Continuation) cont), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
            default: {
                Flow[] flowArr = this.$flows;
                Object result = CombineKt.combineInternal(collector, flowArr, (Function0) new StatusArrayFactory(flowArr, 2), (c, values, cont) -> new StatusCombiner(2).invoke((FlowCollector) c, (Object[]) values, (Continuation) cont), continuation);
                return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
            }
        }
    }
}
