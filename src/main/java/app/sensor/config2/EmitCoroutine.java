/*
 * A continuation that calls EmitFlow.emit again when resumed, keeping the resume value in result
 * and marking label before the call.
 */
package app.sensor.config2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import app.dispatch4.EmitFlow;

public final class EmitCoroutine extends ContinuationImpl {
    public final EmitFlow flow;
    public Object result;
    public int label;

    public EmitCoroutine(EmitFlow flow, Continuation cont) {
        super(cont);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // ORing in Integer.MIN_VALUE sets only the sign bit and leaves the lower 31 bits of label
        // unchanged.
        this.label |= Integer.MIN_VALUE;
        return flow.emit(null, this);
    }
}
