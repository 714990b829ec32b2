/*
 * Continuation for a collector's suspended emit: on resumption it keeps the incoming result in
 * L$0, sets label's sign bit, and re-enters emit with null and itself.
 */
package app.doorstep;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SharedFlowCollectorContinuation extends ContinuationImpl {
    public Object L$0;
    public int label;
    public final FlowCollector this$0;

    public SharedFlowCollectorContinuation(FlowCollector sharedFlowCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = sharedFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        this.label |= Integer.MIN_VALUE;
        // Whatever emit returns is handed back unchanged as this step's result.
        return this.this$0.emit(null, this);
    }
}
