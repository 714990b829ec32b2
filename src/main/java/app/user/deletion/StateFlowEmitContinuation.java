/*
 * Continuation for an EmitFlow.emit call. On resume it keeps the value in result, sets the sign
 * bit of resultFlags, and calls emit again with null and itself.
 */
package app.user.deletion;

import app.dispatch4.EmitFlow;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateFlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public int resultFlags;

    public final EmitFlow emitter;

    public StateFlowEmitContinuation(EmitFlow emitter, Continuation continuation) {
        super(continuation);
        this.emitter = emitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return emitter.emit(null, this);
    }
}
