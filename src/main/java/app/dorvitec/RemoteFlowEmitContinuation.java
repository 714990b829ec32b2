/*
 * Holds the state of a suspended SwitchingFlowCollector.emit call. When resumed, it saves the
 * incoming value, sets the top bit of resultFlags and calls emit again with a null value and
 * itself.
 */
package app.dorvitec;

import app.continuations.SwitchingFlowCollector;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RemoteFlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public int resultFlags;

    public final SwitchingFlowCollector emitter;

    public RemoteFlowEmitContinuation(SwitchingFlowCollector emitter, Continuation continuation) {
        super(continuation);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of resultFlags
        // as they were.
        this.resultFlags |= Integer.MIN_VALUE;
        return emitter.emit(null, this);
    }
}
