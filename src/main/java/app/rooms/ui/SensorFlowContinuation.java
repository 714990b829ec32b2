/*
 * Resume frame for EmitFlow.emit. invokeSuspend saves the resumed value, sets label's sign bit to
 * flag a resumption, and re-enters emit with this frame, returning emit's result, including the
 * suspended marker.
 */
package app.rooms.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import app.dispatch4.EmitFlow;

public final class SensorFlowContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final EmitFlow collectorRef;

    public SensorFlowContinuation(EmitFlow emitFlow, Continuation continuation) {
        super(continuation);
        this.collectorRef = emitFlow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collectorRef.emit(null, this);
    }
}
