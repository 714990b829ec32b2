/*
 * Suspension frame for EmitFlow.emit. When resumed, it records the result and calls emit again
 * with itself, letting that method continue from the stored label.
 */
package app.device3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import app.dispatch4.EmitFlow;

public final class SharedFlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public int continuationState;
    /**
     * The flow whose emit this frame resumes.
     */
    public final EmitFlow flow;

    public SharedFlowEmitContinuation(EmitFlow emitFlow, Continuation continuation) {
        super(continuation);
        this.flow = emitFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks this frame as resumed before emit is re-entered
        this.continuationState |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
