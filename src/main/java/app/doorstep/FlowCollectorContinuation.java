/*
 * Continuation that resumes a suspended emit on the wrapped collector: it stores the result it is
 * resumed with, then calls emit again with a null value and itself.
 */
package app.doorstep;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowCollectorContinuation extends ContinuationImpl {
    public Object L$0;
    public int label;
    public final FlowCollector this$0;

    public FlowCollectorContinuation(FlowCollector sunsetSunrise, Continuation continuation) {
        super(continuation);
        this.this$0 = sunsetSunrise;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        // Sets the top bit of label while keeping its other bits, before emit is re-entered.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
