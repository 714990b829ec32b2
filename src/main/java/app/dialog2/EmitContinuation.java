/*
 * Continuation frame for SwitchingFlowCollector.emit: each resume stores the incoming result,
 * marks the label and calls emit again with this frame, so the collector picks up where it
 * stopped.
 */
package app.dialog2;

import app.continuations.SwitchingFlowCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SwitchingFlowCollector owner;

    public EmitContinuation(SwitchingFlowCollector switchingFlowCollector, Continuation continuation) {
        super(continuation);
        this.owner = switchingFlowCollector;
    }

    @Override // Pg.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        int i = this.label;
        // The sign bit flags the frame as resumed so emit reuses it instead of allocating a new
        // one.
        this.label = i | Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
