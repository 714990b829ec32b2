/*
 * Holds the state of one TransformCollector.emit call that has suspended, so emit can resume from
 * it later.
 */
package app.devices5;

import app.flow3.TransformCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation2 extends ContinuationImpl {
    public final TransformCollector downstream;

    public Object result;

    public int label;

    public FlowEmitContinuation2(TransformCollector downstream, Continuation completion) {
        super(completion);
        this.downstream = downstream;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks the frame as resumed; emit is re-entered with null and must
        // take its state from this frame.
        this.label |= Integer.MIN_VALUE;
        return this.downstream.emit(null, this);
    }
}
