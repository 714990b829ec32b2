/*
 * Resumption object for EmitFlow.emit: when resumed, it stores the result, sets the top bit of its
 * label and calls emit again with a null value and itself.
 */
package app.lanrovik;

import app.dispatch4.EmitFlow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object continuationResult;
    public int continuationLabel;
    public final EmitFlow collector;

    public EmitContinuation(EmitFlow emitFlow, Continuation continuation) {
        super(continuation);
        this.collector = emitFlow;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.continuationResult = obj;
        // OR with Integer.MIN_VALUE makes the label negative while keeping its lower bits.
        this.continuationLabel |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
