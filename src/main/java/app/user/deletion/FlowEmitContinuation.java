/*
 * Resumption point for a SwitchingFlowCollector.emit call. invokeSuspend stores the resumed value,
 * marks the resume with the sign bit of resultFlags, and hands itself back to emit along with a
 * null value.
 */
package app.user.deletion;

import app.continuations.SwitchingFlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {

    public Object result;

    public int resultFlags;

    public final SwitchingFlowCollector emitter;

    public FlowEmitContinuation(SwitchingFlowCollector emitter, Continuation completion) {
        super(completion);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return emitter.emit(null, this);
    }
}
