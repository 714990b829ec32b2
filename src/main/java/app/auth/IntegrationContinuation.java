/*
 * Holds the suspended state of a SwitchingFlowCollector.emit call. On resume it saves the incoming
 * result, sets the sign bit of label, and calls emit again with itself as the continuation.
 */
package app.auth;

import app.continuations.SwitchingFlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IntegrationContinuation extends ContinuationImpl {
    public final SwitchingFlowCollector collector;
    public Object result;
    public int label;

    public IntegrationContinuation(SwitchingFlowCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // OR with Integer.MIN_VALUE keeps the lower label bits and only adds the sign bit.
        this.label |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
