/*
 * Keeps the suspension state of SwitchingFlowCollector.emit: on resume it saves the result, sets
 * the top bit of label and re-enters emit with itself, so emit can tell a resumed call from a new
 * one.
 */
package alexa.integration;

import app.continuations.SwitchingFlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SwitchingFlowCollector emitter;

    public EmitContinuation(SwitchingFlowCollector emitter, Continuation continuation) {
        super(continuation);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.emitter.emit(null, this);
    }
}
