/*
 * Resumes the suspended emit of the SwitchingFlowCollector. It keeps the incoming result, sets the
 * label's sign bit and returns emit's value, with no boxing.
 */
package app.continuations;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Continuation for SwitchingFlowCollector.emit
 */
public final class EmitStateContinuation extends ContinuationImpl {
    public EmitStateContinuation(SwitchingFlowCollector collector, Continuation completion) {
        super(completion);
        this.emitter = collector;
    }

    public Object result;
    public int label;
    public final SwitchingFlowCollector emitter;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags a resumed call; the lower bits keep the step number.
        this.label = this.label | Integer.MIN_VALUE;
        return emitter.emit(null, this);
    }
}
