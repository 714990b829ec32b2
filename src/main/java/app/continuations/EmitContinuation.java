/*
 * Resumes the suspended emit of the TransformCollector. It stores the result, sets the label's
 * sign bit and returns whatever emit gives back, with no boxing.
 */
package app.continuations;

import app.flow3.TransformCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation class for TransformCollector.emit
 */
public final class EmitContinuation extends ContinuationImpl {
    public EmitContinuation(TransformCollector emitter, Continuation completion) {
        super(completion);
        this.emitter = emitter;
    }

    public Object result;
    public int label;
    public final TransformCollector emitter;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags a resumed call; the lower bits keep the step number.
        label |= Integer.MIN_VALUE;
        return emitter.emit(null, this);
    }
}
