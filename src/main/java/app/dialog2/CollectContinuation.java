/*
 * Continuation frame for EmitFlow.emit: each resume records the incoming result and re-enters emit
 * with this same frame, so emit continues from its saved label.
 */
package app.dialog2;

import app.dispatch4.EmitFlow;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final EmitFlow owner;

    public CollectContinuation(EmitFlow emitFlow, Continuation continuation) {
        super(continuation);
        this.owner = emitFlow;
    }

    @Override // Pg.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        int i = this.label;
        // Setting the sign bit marks the frame as being resumed rather than freshly created.
        this.label = i | Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
