package app.blind;

import app.device.flow.IdFilterCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps the resume state of a suspended emit call on the wrapped collector.
 */
public final class StateEmitContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final IdFilterCollector flow;

    public StateEmitContinuation(IdFilterCollector blindOnboardingCoroutine, Continuation continuation) {
        super(continuation);
        this.flow = blindOnboardingCoroutine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells emit this is a resume, so it reuses this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
