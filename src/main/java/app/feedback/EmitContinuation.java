/*
 * Resumable frame for EmitFlow.emit: it keeps the resume value and the state label, and on
 * resumption calls emit again with itself, so the call continues from the saved label.
 */
package app.feedback;

import app.dispatch4.EmitFlow;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {

    public final EmitFlow flow;

    public Object result;

    public int label;

    public EmitContinuation(EmitFlow emitFlow, Continuation continuation) {
        super(continuation);
        this.flow = emitFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
