/*
 * Holds the state of one suspended TransformCollector.emit call, so that emit can resume from it
 * later.
 */
package app.devices5;

import app.flow3.TransformCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StatusEmitContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final TransformCollector downstream;

    public StatusEmitContinuation(TransformCollector downstream, Continuation continuation) {
        super(continuation);
        this.downstream = downstream;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit set marks a resume; emit is re-entered with null and must read its state from
        // this frame.
        this.label |= Integer.MIN_VALUE;
        return this.downstream.emit(null, this);
    }
}
