/*
 * Keeps the collector, the last result and a label for one suspended emit call and, when resumed,
 * passes itself back into the collector's emit.
 */
package app.device2;

import app.continuations.SwitchingFlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

// Continuation for the suspending emit() of SwitchingFlowCollector.
public final class EmitContinuation extends ContinuationImpl {
    public final SwitchingFlowCollector collector;
    public Object result;
    public int label;

    public EmitContinuation(SwitchingFlowCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label, keeping its other bits, before emit is re-entered with this
        // continuation.
        label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
