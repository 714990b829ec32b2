/*
 * A resume point for a suspended SwitchingFlowCollector.emit call: on resumption it saves the
 * value and calls emit again with itself.
 */
package app.integration;

import app.continuations.SwitchingFlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitFirstContinuation extends ContinuationImpl {
    public final SwitchingFlowCollector collector;

    public int label;

    public Object result;

    public EmitFirstContinuation(SwitchingFlowCollector collector, Continuation continuation) {
        super(continuation);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets the sign bit and keeps the low bits, so a label of 1
        // becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
