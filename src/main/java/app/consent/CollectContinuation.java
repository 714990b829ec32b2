/*
 * Resumption state for SwitchingFlowCollector.emit: on resume it saves the result, flags the label
 * and calls emit again with a null value and itself.
 */
package app.consent;

import app.continuations.SwitchingFlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    public final SwitchingFlowCollector collector;
    public int label;
    /**
     * Holds the value this continuation was last resumed with.
     */
    public Object result;

    public CollectContinuation(SwitchingFlowCollector switchingFlowCollector, Continuation continuation) {
        super(continuation);
        this.collector = switchingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as resumed before re-entering emit
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
