package app.dispatch4;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class EmitContinuation extends ContinuationImpl {
    public int label;
    public final EmitFlow owner;
    public Object result;

    public EmitContinuation(EmitFlow emitFlow, Continuation continuation) {
        super(continuation);
        this.owner = emitFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj2 = obj;
        // The resumed value is stored before emit is re-entered, so the resumed call can read it.
        this.result = obj2;
        // Set the top bit so emit() resumes this call instead of starting a new one
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
