/*
 * Holds the resume state for one suspended emit on a DelayedCollector: on resume it stores the
 * result, sets the sign bit of label and calls the collector's emit again with itself and a null
 * value.
 */
package app.device2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateEmitContinuation extends ContinuationImpl {
    public final DelayedCollector collector;

    public StateEmitContinuation(DelayedCollector collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    public DelayedCollector target;
    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
