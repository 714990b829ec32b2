/*
 * Holds the resume state for a suspended call to EmitFlow.emit; when resumed, it re-enters emit
 * with itself as the continuation.
 */
package app.rooms.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.dispatch4.EmitFlow;

public final class FlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final EmitFlow emitFlow;

    public FlowEmitContinuation(EmitFlow emitFlow, Continuation continuation) {
        super(continuation);
        this.emitFlow = emitFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps the lower bits; emit is then called again with a
        // null value.
        this.label |= Integer.MIN_VALUE;
        return this.emitFlow.emit(null, this);
    }
}
