/*
 * Continuation for a DashboardEmitFlow.emit call. On resume it records the value in result, ORs
 * the sign bit into resultFlags, and calls emit again with null and itself, returning whatever
 * emit returns.
 */
package app.dorvitec;

import app.dashboard.DashboardEmitFlow;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RemoteStateFlowEmitContinuation extends ContinuationImpl {
    public Object result;
    public int resultFlags;

    public final DashboardEmitFlow emitter;

    public RemoteStateFlowEmitContinuation(DashboardEmitFlow emitter, Continuation continuation) {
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
