/*
 * Suspension frame for SwitchingFlowCollector.emit. It stores the resumed result and re-enters
 * emit with itself, so the state machine continues from where it suspended.
 */
package app.device3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import app.continuations.SwitchingFlowCollector;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    /**
     * Label that emit uses to track its suspension point.
     */
    public int continuationState;
    public final SwitchingFlowCollector collector;

    public EmitContinuation(SwitchingFlowCollector switchingFlowCollector, Continuation continuation) {
        super(continuation);
        this.collector = switchingFlowCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks this frame as resumed before emit is re-entered
        this.continuationState |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
