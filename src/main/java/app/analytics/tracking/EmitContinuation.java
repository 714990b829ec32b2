/*
 * Keeps a SwitchingFlowCollector, a label and the last result. When resumed, it calls emit again
 * with itself as the continuation.
 */
package app.analytics.tracking;

import app.continuations.SwitchingFlowCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class EmitContinuation extends ContinuationImpl {
    public final SwitchingFlowCollector collector;
    public int label;
    public Object result;

    public EmitContinuation(SwitchingFlowCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label, leaving the lower bits unchanged, before emit is re-entered.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
