/*
 * Continuation for a suspending emit call on a SwitchingFlowCollector. It keeps the resume value
 * and label, then re-enters emit with itself so emit can pick up where it stopped.
 */
package app.settings.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.continuations.SwitchingFlowCollector;

public final class PromotionEmitContinuation extends ContinuationImpl {
    /**
     * Resume value, read back by emit when it is re-entered.
     */
    public Object result;
    public int index;
    public final SwitchingFlowCollector collector;

    public PromotionEmitContinuation(SwitchingFlowCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this call as resumed for the state machine in emit
        this.index |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
