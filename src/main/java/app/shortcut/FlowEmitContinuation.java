/*
 * Resumes a suspended EmitFlow.emit call by saving the resume value and calling emit again with
 * itself.
 */
package app.shortcut;

import kotlin.coroutines.Continuation;

import app.dispatch4.EmitFlow;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
    public final EmitFlow flow;
    public int label;
    public Object result;

    public FlowEmitContinuation(EmitFlow flow, Continuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set and the low bits are kept, so a label of 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
